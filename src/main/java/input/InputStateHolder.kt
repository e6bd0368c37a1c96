/*
 * Holds the current InputSource in Compose state, so composables that read getSource recompose
 * after setSource assigns a new value.
 */
package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InputStateHolder(initial: InputSource, val scope: (InputSource) -> Boolean) : InputSourceProvider {
    val state: MutableState<InputSource> = mutableStateOf(initial)

    override fun getSource(): InputSource = state.value

    fun setSource(new: InputSource) {
        state.value = new
    }
}
