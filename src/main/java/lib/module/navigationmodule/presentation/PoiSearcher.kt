package lib.module.navigationmodule.presentation

import address.ChipItem
import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.flow.collectLatest

/**
 * Handles the results produced for a bitmap on behalf of a chip.
 */
class PoiSearcher(
    private val fragment: NavigationModuleNavigationFragment,
    private val context: Context,
    private val bitmap: Bitmap,
    private val chip: ChipItem,
) {
    /**
     * Collects the view model's results for [bitmap] and saves each one for [chip].
     */
    suspend fun search() {
        // collectLatest cancels saving an earlier result once a newer one arrives; every result
        // marks the same chip.
        fragment.navigatorViewModel.decodeBitmap(context, bitmap).collectLatest { result ->
            PoiSaver(fragment, chip).save(result)
        }
    }
}
