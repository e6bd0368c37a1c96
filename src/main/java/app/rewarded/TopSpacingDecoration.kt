/*
 * Adds topSpacing pixels above only the item at adapter position 0; every other item, including
 * one at NO_POSITION (-1), gets no top offset.
 */
package app.rewarded

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(val topSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = topSpacing
        } else {
            outRect.top = 0
        }
    }
}
