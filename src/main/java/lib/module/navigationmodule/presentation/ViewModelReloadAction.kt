/*
 * Reloads the current location by running the fragment's inner CurrentLocationLoader.
 */
package lib.module.navigationmodule.presentation

class ViewModelReloadAction(private val fragment: NavigationModuleNavigationFragment) {
    suspend fun reload() = fragment.CurrentLocationLoader().load()
}
