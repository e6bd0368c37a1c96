/*
 * Acts as a function from Context to Job: each call launches the fragment's history filtering for
 * the held Editable in the fragment's view lifecycle scope and returns that Job.
 */
package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HistoryFilterProvider (
    private val fragment: OsmdroidFragment,
    private val editable: Editable?
) : (Context) -> Job {
    override operator fun invoke(ctx: Context) = filterHistory(ctx)
    fun filterHistory(ctx: Context) =
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.HistoryFilterCoroutine(ctx, editable)
        }
}
