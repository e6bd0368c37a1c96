/*
 * Shows GuideItemRes entries as rows, each with a title and a remove button. A tap on the row
 * passes the item's id to clickListener, and a tap on the button passes it to removeListener.
 * Lists passed to submitList are compared with diffCallback. onCreateViewHolder inflates one
 * ActionItemBinding per row, and onBindViewHolder passes the item at that position to
 * ActionViewHolder.bind.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.guide.GuideItemRes
import app.ui.binding2.ActionItemBinding

class ActionListAdapter(
    private val clickListener: (Int) -> Unit,
    private val removeListener: (Int) -> Unit
) :
    ListAdapter<GuideItemRes, ActionListAdapter.ActionViewHolder>(diffCallback) {

    inner class ActionViewHolder(val binding: ActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GuideItemRes) {
            // name is used as a string resource id, and only when it is positive; for zero or
            // below, the title text is left unchanged.
            if (item.name > 0) {
                binding.title.setText(item.name)
            }
            // Both handlers capture this item's id, so each rebind of a recycled holder replaces
            // them with the new item's id.
            binding.root.setOnClickListener {
                clickListener.invoke(item.id)
            }
            binding.removeButton.setOnClickListener {
                removeListener.invoke(item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding =
            ActionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val view = getItem(position)
        holder.bind(view)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GuideItemRes>() {
            override fun areItemsTheSame(oldItem: GuideItemRes, newItem: GuideItemRes): Boolean =
                oldItem.id == newItem.id
            // Contents match only for the very same instance, so an equal but newly built item is
            // still rebound.
            override fun areContentsTheSame(
                oldItem: GuideItemRes,
                newItem: GuideItemRes
            ): Boolean = oldItem === newItem
        }
    }
}
