/*
 * Shows a centered dialog that back presses and outside taps don't close, about 85% of the screen
 * wide. OK and Cancel both dismiss it and then run whichever listener was set through the chaining
 * setters.
 */
package app.navigation2

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.LayoutLocationDialogBinding
import app.navigation.StyleIds

internal class NavigationDialog(context: Context) : Dialog(context,
    StyleIds.NavigationModule_Dialog) {

    private val binding: LayoutLocationDialogBinding =
        LayoutLocationDialogBinding.inflate(LayoutInflater.from(context))
    private var negativeListener: (() -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null

    init {
        setCancelable(false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val display = Point()
        window?.windowManager?.defaultDisplay?.getSize(display)
        val width = display.x
        // Dialog takes 85% of the screen width
        window?.setLayout((width * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // The dialog is dismissed first, then the listener runs. With no listener set, a tap only
        // closes the dialog.
        binding.btnOk.setOnClickListener { dismiss(); positiveListener?.invoke() }
        binding.btnCancel.setOnClickListener { dismiss(); negativeListener?.invoke() }
    }

    /**
     * Returns this so setters chain, for example setPositiveListener { }.setNegativeListener { }.
     * A later call replaces the earlier listener.
     */
    fun setNegativeListener(listener: () -> Unit): NavigationDialog {
        negativeListener = listener
        return this
    }

    fun setPositiveListener(listener: () -> Unit): NavigationDialog {
        positiveListener = listener
        return this
    }
}
