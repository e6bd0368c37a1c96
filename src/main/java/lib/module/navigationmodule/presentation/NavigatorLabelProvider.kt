/*
 * Supplies the route's start-point address as a label string.
 */
package lib.module.navigationmodule.presentation

class NavigatorLabelProvider(private val fragment: NavigationModuleNavigationFragment) {
    fun load(): String {
        // A missing route, start point or address gives the text "null".
        return fragment.navigatorViewModel.routeInfo.value?.startPoint?.address.toString()
    }
}
