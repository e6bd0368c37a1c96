package app.rating

import app.splash.BaseRateDialogFragment.State
import kotlinx.coroutines.flow.MutableStateFlow

/** The rate dialog's state holder and its start. */
object RateFlows {
    /** The shown state; after Thanks the dialog closes itself in [closeDelaySeconds]. */
    class StateFlow(val closeDelaySeconds: Long) {
        val state = MutableStateFlow<State>(State.Hidden)
    }

    /** The dialog opens with no star picked. */
    object InitialState {
        val state: State = State.Stars(0)
    }
}
