/*
 * Keeps a checked flag and a change callback for a node built on l_2, whose action calls the
 * callback with the flag inverted. updateState refreshes both fields and the l_2 arguments. u2
 * passes the current flag to A_2.R.
 */
package ui.toggle

import j0.O_2
import j0.l_2
import l1.A0_2
import m0.n_2
import t1.A_2
import t1.C_2
import t1.g_2
import v1.b_2

internal class ToggleNode(
    checked: Boolean,
    params: n_2,
    pos: O_2,
    visible: Boolean,
    style: g_2,
    onCheckedChange: (Boolean) -> Unit,
) : l_2(params, pos, visible, null, style, { onCheckedChange(!checked) }) {

    private var checked = checked
    private var onCheckedChange = onCheckedChange

    // Reads the current state and callback each time it runs
    val toggleAction: () -> Unit = { this.onCheckedChange(!this.checked) }

    fun updateState(
        checked: Boolean,
        params: n_2,
        pos: O_2,
        visible: Boolean,
        style: g_2,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        // A0_2.b runs only when the flag actually changes, so repeated updates with the same value
        // skip it.
        if (this.checked != checked) {
            this.checked = checked
            A0_2.b(this)
        }

        this.onCheckedChange = onCheckedChange
        // toggleAction reads the fields, whereas the constructor's lambda keeps the values first
        // passed in.
        I2(params, pos, visible, null, style, toggleAction)
    }

    override fun u2(state: C_2) {
        A_2.R(state, b_2.a(checked))
    }
}
