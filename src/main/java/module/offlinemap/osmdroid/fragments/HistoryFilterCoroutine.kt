package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.text.Editable
import history.HistoryLoader

// History filter by text
suspend fun HistoryFilterCoroutine(
    ctx: Context,
    editable: Editable?,
    fragment: OsmdroidFragment,
) {
    val list =
        HistoryLoader().load(ctx).filter {
            // Null or empty text keeps every entry; matching ignores case; entries without a name
            // never match.
            editable.isNullOrEmpty() || (it.name?.contains(editable.toString(), true) == true)
        }
    fragment.historyAdapter.setItems(list)
}
