/*
 * Feeds a RecyclerView with paywall rows, each showing a title and a description string resource.
 * items starts as the seven defaultItems entries. onCreateViewHolder inflates one
 * PaywallItemBinding per holder, and onBindViewHolder sets both texts for the item at that
 * position.
 */
package app.rewarded

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding2.PaywallItemBinding

class PaywallAdapter : RecyclerView.Adapter<PaywallAdapter.PaywallViewHolder>() {
    @JvmField
    var items: List<PaywallItem?> = defaultItems()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaywallViewHolder {
        val binding = PaywallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return PaywallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaywallViewHolder, position: Int) {
        // getOrNull also returns null past the end, so out-of-range positions are skipped instead
        // of throwing.
        val item = items.getOrNull(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The adapter never reads id; the other two fields are string resource ids passed to setText.
     */
    data class PaywallItem(
        @JvmField val id: Int,
        val titleStringRes: Int,
        val descStringRes: Int
    )

    class PaywallViewHolder(
        val binding: PaywallItemBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: PaywallItem) {
            binding.titleText.setText(item.titleStringRes)
            binding.descText.setText(item.descStringRes)
        }
    }

    companion object {
        fun defaultItems(): List<PaywallItem> {
            // Every default entry uses id 0, so id does not tell rows apart; row order runs from
            // item1 to item7.
            return listOf(
                PaywallItem(0, R.string.paywall_item1_title, R.string.paywall_item1_desc),
                PaywallItem(0, R.string.paywall_item2_title, R.string.paywall_item2_desc),
                PaywallItem(0, R.string.paywall_item3_title, R.string.paywall_item3_desc),
                PaywallItem(0, R.string.paywall_item4_title, R.string.paywall_item4_desc),
                PaywallItem(0, R.string.paywall_item5_title, R.string.paywall_item5_desc),
                PaywallItem(0, R.string.paywall_item6_title, R.string.paywall_item6_desc),
                PaywallItem(0, R.string.paywall_item7_title, R.string.paywall_item7_desc)
            )
        }
    }
}
