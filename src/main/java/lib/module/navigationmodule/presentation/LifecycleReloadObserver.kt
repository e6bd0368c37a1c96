/*
 * Starts a current-location reload in the fragment's view lifecycle scope, so the reload is
 * cancelled when the view is destroyed.
 */
package lib.module.navigationmodule.presentation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LifecycleReloadObserver(private val fragment: NavigationModuleNavigationFragment) {
    fun onValue(v: String?) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            ViewModelReloadAction(fragment).reload()
        }
    }
}
