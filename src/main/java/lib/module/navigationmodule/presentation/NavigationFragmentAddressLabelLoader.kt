/*
 * Returns the current route's end-point address as text for the label.
 */
package lib.module.navigationmodule.presentation

internal fun loadAddressLabel(fragment: NavigationModuleNavigationFragment): String {
    return fragment.navigatorViewModel.routeInfo.value?.endPoint?.address.toString()
}
