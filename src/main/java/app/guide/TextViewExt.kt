/*
 * Shows the view only when its text has non-whitespace characters; otherwise sets it to GONE.
 */
package app.guide

import android.view.View
import android.widget.TextView

fun TextView.setVisibleIfNotEmpty() {
    visibility = if (!text.isBlank()) View.VISIBLE else View.GONE
}
