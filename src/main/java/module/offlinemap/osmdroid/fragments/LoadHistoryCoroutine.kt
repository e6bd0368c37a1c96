package module.offlinemap.osmdroid.fragments

import android.content.Context
import history.HistoryLoader

suspend fun LoadHistoryCoroutine(
    context: Context,
    fragment: OsmdroidFragment,
) {
    val list = HistoryLoader().load(context)
    // Replaces the adapter items with the full, unfiltered history.
    fragment.historyAdapter.setItems(list)
}
