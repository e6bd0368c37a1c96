package lib.module.navigationmodule.presentation

import app.map.MarkerState
import app.map.NavigatorMode

/**
 * Sets search mode and emits the start state to the view model.
 */
class SearchModeSetter(
    private val fragment: NavigationModuleNavigationFragment,
) {
    /**
     * Sets search mode and emits the start state to the view model.
     */
    fun setMode() {
        // The mode is set before Start is emitted, so anything reacting to Start finds SEARCH
        // already selected.
        fragment.navigatorViewModel.setSelection(NavigatorMode.SEARCH)
        fragment.navigatorViewModel.emitSearchState(MarkerState.Start)
    }
}
