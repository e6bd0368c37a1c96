/*
 * Starts navigation only when a route and an item exist: it loads the selected route, then emits
 * StartNavigation.
 */
package lib.module.navigationmodule.presentation

import app.map.MarkerState

internal suspend fun navigateTask(fragment: NavigationModuleNavigationFragment) {
    val viewModel = fragment.navigatorViewModel
    if (!viewModel.hasRouteAndItem()) return
    viewModel.loadSelectedRoute()
    viewModel.emitSearchState(MarkerState.StartNavigation)
}
