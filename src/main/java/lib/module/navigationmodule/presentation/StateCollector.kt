package lib.module.navigationmodule.presentation

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the navigator view model's state flow for the fragment.
 */
class StateCollector(
    private val fragment: NavigationModuleNavigationFragment,
) {
    /**
     * Hands each collected state to [StateObserver].
     */
    suspend fun start() {
        // collectLatest drops unfinished handling when a newer state arrives; each state gets a
        // new StateObserver.
        fragment.navigatorViewModel.markerStateFlow.collectLatest { state ->
            StateObserver(fragment).onState(state)
        }
    }
}
