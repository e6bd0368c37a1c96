/*
 * Suspends while collecting location updates and redraws radar markers for each location and list
 * pair; collectLatest cancels unfinished redraws.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.flow.collectLatest

internal suspend fun syncLocation(fragment: NavigationModuleNavigationFragment) {
    val vm = fragment.navigatorViewModel
    vm.locationUpdates.collectLatest { (location, list) ->
        fragment.run { updateRadarMarkers(list, location) }
    }
}
