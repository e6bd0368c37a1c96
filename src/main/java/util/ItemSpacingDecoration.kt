package util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom [RecyclerView.ItemDecoration] that applies spacing
 * between grid cells.
 *
 * ### Behavior notes
 * - Respects layout direction (LTR/RTL): mirrors left/right offsets automatically.
 *
 * @param spanCount Total number of columns in the grid.
 * @param spacing Space in pixels between items.
 * @param includeEdge If false, spacing is applied only *between* items (not on edges).
 *                    If true, spacing is also applied to the outer edges.
 */
internal class ItemSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Uses the parent's resolved layout direction.
     */
    fun RecyclerView.isRtl() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Apply spacing on all sides, including the outer edges
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets a top inset; after that, rows are separated by the bottom
            // insets alone.
            if (position < spanCount) outRect.top = spacing // top row gets top spacing
            outRect.bottom = spacing // all rows get bottom spacing
        } else {
            // Apply spacing only between items horizontally and vertically
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) outRect.top = spacing
        }

        // The offsets are computed for LTR and swapped here, so in RTL column 0 sits against the
        // right edge.
        if (parent.isRtl()) {
            // Mirror left/right spacing for RTL layouts
            val tmp = outRect.left
            outRect.left = outRect.right
            outRect.right = tmp
        }
    }
}
