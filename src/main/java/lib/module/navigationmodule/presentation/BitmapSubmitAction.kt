/*
 * Decodes a bitmap through the fragment's view model and starts a location reload for each value
 * the resulting flow emits.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.flow.collectLatest

class BitmapSubmitAction(
    private val fragment: NavigationModuleNavigationFragment,
    private val context: Context,
    private val bitmap: Bitmap
) {
    /**
     * Suspends until the decode flow completes, so it must be called from a coroutine.
     */
    suspend fun submit() {
        fragment.navigatorViewModel.decodeBitmap(context, bitmap)
            .collectLatest { data -> LifecycleReloadObserver(fragment).onValue(data) }
    }
}
