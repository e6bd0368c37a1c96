/*
 * Adds drag-to-reorder for ItemTouchHelper. Each drag step over another row asks the ItemMover to
 * move the item from the dragged position to the target's position, and swipes do nothing.
 */
package quiz.ui

import android.content.Context

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ReorderCallback(
    private var adapter: ItemMover,
    context: Context,
    dragDirs: Int,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

}
