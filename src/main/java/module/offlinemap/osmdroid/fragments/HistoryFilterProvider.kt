package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import callback.ActivityContext
import kotlinx.coroutines.launch

class HistoryFilterProvider (
    private val fragment: OsmdroidFragment,
    private val editable: Editable?
) : ActivityContext {
    override operator fun invoke(ctx: Context) = filterHistory(ctx)
    /**
     * Runs in the view lifecycle scope, so filtering stops if the view is destroyed mid-load.
     */
    fun filterHistory(ctx: Context) =
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            HistoryFilterCoroutine(ctx, editable, fragment)
        }
}
