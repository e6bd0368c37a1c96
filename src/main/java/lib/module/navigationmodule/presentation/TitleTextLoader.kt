/*
 * Fills the target-location text with the label from loadAddressLabel, which is computed on the IO
 * dispatcher.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TitleTextLoader(private val fragment: NavigationModuleNavigationFragment) {
    suspend fun load() {
        val binding = fragment.binding ?: return
        // The text is assigned only after withContext returns, back on the caller's dispatcher.
        binding.txtTargetLocation?.text = withContext(Dispatchers.IO) {
            loadAddressLabel(fragment)
        }
    }
}
