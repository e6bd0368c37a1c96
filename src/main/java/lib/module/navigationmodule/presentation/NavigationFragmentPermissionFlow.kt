/*
 * Picks the fragment's exit after the view model's checks, tried in order: location, then route,
 * then map; the first success wins, otherwise showNoRoute runs.
 */
package lib.module.navigationmodule.presentation

import androidx.navigation.fragment.findNavController

internal suspend fun runPermissionFlow(fragment: NavigationModuleNavigationFragment) {
    val vm = fragment.navigatorViewModel
    fragment.run {
        if (vm.checkLocationSuccess()) {
            findNavController().navigateUp()
        } else if (vm.checkRouteSuccess()) {
            // Route and map success both leave through the back button's click handler rather than
            // calling the nav controller.
            binding?.btnBack?.performClick()
        } else if (vm.checkMapSuccess()) {
            binding?.btnBack?.performClick()
        } else {
            showNoRoute()
        }
    }
}
