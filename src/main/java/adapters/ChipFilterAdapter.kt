/*
 * Shows the ChipItem values as checkable chips, where a user tap leaves at most the tapped chip
 * checked. The list is submitted once, at construction. The checked state lives on the ChipItem
 * objects themselves: bind reads it, the tap handler changes it, and each changed row is redrawn
 * by its index.
 */
package adapters

import address.ChipItem
import app.databinding2.LayoutItemPoiBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ChipFilterAdapter(
    private val chipClickListener: (ChipItem) -> Unit,
) : ListAdapter<ChipItem, ChipFilterAdapter.ChipViewHolder>(ChipItem.diffCallback) {

    init {
        // map turns the result of values() into a List, which is what submitList takes.
        val items = ChipItem.values().map { it }
        submitList(items)
    }


    fun hasCheckedItems(): Boolean {
        return currentList.any { it.isChecked }
    }

    /**
     * ListAdapter cannot diff a change made in place on the same objects, so each cleared row is
     * redrawn by hand. filter iterates a copy, so clearing flags while looping is fine.
     */
    fun uncheckAll() {
        currentList.filter { it.isChecked }.forEach {
            it.isChecked = false
            notifyItemChanged(currentList.indexOf(it))
        }
    }


    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = LayoutItemPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

    inner class ChipViewHolder(private val binding: LayoutItemPoiBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChipItem) {
            binding.root.setText(item.label)
            binding.root.setChipIconResource(item.iconResource)
            binding.root.isChecked = item.isChecked
            binding.root.setOnCheckedChangeListener { compoundButton, b -> onChipCheckedChange(item, compoundButton, b) }
        }

        private fun onChipCheckedChange(item: ChipItem, compoundButton: CompoundButton, b: Boolean) {
            // Only react to user taps, not to programmatic check changes.
            if (compoundButton.isPressed) {
                // If A is checked and the user taps B, A is cleared and redrawn, B is set and
                // redrawn, and then B is passed on. Tapping a checked chip clears every chip and
                // passes the item with isChecked false.
                uncheckAll()
                item.isChecked = b
                notifyItemChanged(currentList.indexOf(item))
                chipClickListener.invoke(item)
            }
        }

    }

}
