/*
 * Shows a selectable list of countries, each row with a localized name, a flag and a radio icon,
 * and reports the chosen country through the constructor callback. The adapter holds the current
 * choice both as an item and as a row position. submitList resets or re-finds them for each new
 * list, and a row click moves them and redraws the old and new rows with a selection payload. Rows
 * are diffed by id, and their contents count as unchanged only when the very same object is
 * resubmitted.
 */
package db

import com.norvedex.radar.trafficappfordriving.data.UIQuizCountry as CountryItem
import com.norvedex.radar.trafficappfordriving.databinding.ItemCountryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvedex.radar.trafficappfordriving.R
import java.util.Locale

class CountryAdapter(private val onItemSelected: (CountryItem) -> Unit) :
    ListAdapter<CountryItem, CountryAdapter.CountryViewHolder>(DIFF_CALLBACK) {
    /**
     * Matched by code, not by identity, when rows are bound.
     */
    private var selectedItem: CountryItem? = null
    /**
     * Row of selectedItem in the current list, or null when it is absent; the next click uses it
     * to uncheck that row.
     */
    private var selectedPosition: Int? = null
    /**
     * Read once, so names keep the default locale that was in force when the adapter was created.
     */
    private val locale = Locale.getDefault()

    companion object {
        private val DIFF_CALLBACK = CountryDiffCallback()
    }

    override fun submitList(list: List<CountryItem>?) {
        // An item with an empty code takes priority: for codes ["US", "", "DE"] the index is 1, so
        // that item becomes selected and the callback fires on every submit that contains it.
        val index = list?.indexOfFirst { it.code.isEmpty() } ?: -1
        if (index > -1) {
            selectedPosition = index
            list?.getOrNull(index)?.let {
                selectedItem = it
                onItemSelected.invoke(it)
            }
        } else {
            // Otherwise the previous choice is looked up by code, and a result of -1 becomes null.
            selectedPosition = list?.indexOfFirst { it.code == selectedItem?.code }?.takeIf { it > -1 }
        }
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(
            ItemCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: CountryViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // For this payload only the radio icon is swapped, but the default path that follows still
        // calls the full bind.
        if (payloads.size == 2 && payloads.first() == "update_selection_key")
            (payloads[1] as? Boolean)?.let { holder.updateSelection(it) }

        super.onBindViewHolder(holder, position, payloads)
    }

    inner class CountryViewHolder(private val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CountryItem) {
            binding.apply {
                // With an English default locale, a code of "DE" gives "Germany".
                tvCountryName.text =
                    Locale(locale.language, item.code).getDisplayCountry(locale)
                ivCountryFlag.setImageResource(item.flagResId)
                // Selection as it was when this item was bound; the click handler compares against it
                val selectedItem = selectedItem
                val selected = selectedItem?.code == item.code
                updateSelection(selected)
                root.setOnClickListener {
                    // Clicking the row that is already selected does nothing.
                    if (selectedItem != item) {
                        this@CountryAdapter.selectedItem = item
                        onItemSelected.invoke(item)
                        // The old row must be notified before selectedPosition is overwritten, or
                        // it would stay checked.
                        selectedPosition?.let {
                            notifyItemChanged(it, listOf("update_selection_key", false))
                        }
                        selectedPosition = bindingAdapterPosition
                        notifyItemChanged(bindingAdapterPosition, listOf("update_selection_key", true))
                    }
                }
            }
        }

        fun updateSelection(selected: Boolean) {
            val resId =
                if (selected) R.drawable.ic_radio_button_checked
                else R.drawable.ic_radio_button_unchecked
            binding.ivRadioButton.setImageResource(resId)
        }
    }

    private class CountryDiffCallback : DiffUtil.ItemCallback<CountryItem>() {
        override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean = oldItem.id == newItem.id
        /**
         * This is an identity check, so an equal but newly created object is still rebound.
         */
        override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean = oldItem === newItem
    }
}
