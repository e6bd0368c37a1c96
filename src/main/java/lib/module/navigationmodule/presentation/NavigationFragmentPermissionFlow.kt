package lib.module.navigationmodule.presentation

internal suspend fun runPermissionFlow(fragment: NavigationModuleNavigationFragment) {
    val vm = fragment.navigatorViewModel
    fragment.run {
        // Checks run in this order; the first success wins, otherwise showNoRoute.
        if (vm.checkLocationSuccess()) {
            getNavigator().navigateUp()
        } else if (vm.checkRouteSuccess()) {
            getBinding()?.btnBack?.performClick()
        } else if (vm.checkMapSuccess()) {
            getBinding()?.btnBack?.performClick()
        } else {
            showNoRoute()
        }
    }
}
