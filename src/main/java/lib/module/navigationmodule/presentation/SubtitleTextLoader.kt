/*
 * Fills the current-location text with the start-point address, which is read on the IO
 * dispatcher.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubtitleTextLoader(private val fragment: NavigationModuleNavigationFragment) {
    suspend fun load() {
        // Returns without doing anything if the fragment's binding is null.
        val binding = fragment.binding ?: return
        binding.txtYourLocation?.text = withContext(Dispatchers.IO) {
            NavigatorLabelProvider(fragment).load()
        }
    }
}
