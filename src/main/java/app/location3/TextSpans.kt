/*
 * Builds text whose part before the first delimiter gets a text appearance and a relative size
 * scale.
 */
package app.location3

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import app.resources.StyleIds

abstract class TextSpans {
    companion object {
        fun createStyledText(context: Context, text: String, delimiter: Char, percentage: Float): SpannableStringBuilder {
            val c12white = TextAppearanceSpan(context, StyleIds.Regular12Dark)
            val r12black = RelativeSizeSpan(percentage)
            return SpannableStringBuilder(text).apply {
                // The text must contain the delimiter. For example, "12 km" with ' ' styles "12"
                // (range 0 to 2), excluding the delimiter.
                setSpan(c12white, 0, text.indexOf(delimiter), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(r12black, 0, text.indexOf(delimiter), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
