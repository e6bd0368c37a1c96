package module.offlinemap.osmdroid.fragments

import android.view.View
import android.widget.Toast
import app.offlinemaps.resources.Str

/**
 * Touches a toast and a view, so call on the main thread.
 */
fun ShowNoItemsToastCoroutine(fragment: OsmdroidFragment) {
    Toast.makeText(fragment.context, fragment.getString(Str.str_no_any_item), Toast.LENGTH_SHORT).show()
    fragment.binding.noItemsView.visibility = View.VISIBLE
}
