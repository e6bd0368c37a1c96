/*
 * Shows a flat list of menu items as rows. submitList replaces the whole list and redraws it. Each
 * row shows the item's title and a checked or unchecked mark, and a click passes the item at the
 * row's current position to onClick.
 */
package com.norvedex.radar.trafficappfordriving.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AdType
import com.norvedex.radar.trafficappfordriving.R

/** The drawer menu: one row per item; a ticked item shows the checked mark. */
class MenuItemAdapter(private val onClick: (MenuItem) -> Unit) :
    RecyclerView.Adapter<MenuItemAdapter.MenuViewHolder>() {

    /**
     * A drawer entry. [directions] is the screen it opens; a sub menu opens none and shows its
     * [children] once clicked.
     */
    class MenuItem(
        @StringRes val titleRes: Int,
        val directions: NavDirections?,
        val children: List<MenuItem> = emptyList(),
    ) {
        /**
         * Derived on each read, so any item with at least one child counts as a sub menu.
         */
        val isSubMenu: Boolean get() = children.isNotEmpty()
        var isTick: Boolean = false
        /**
         * Read by HomeViewModel to list the children right after this item; the adapter itself
         * ignores it.
         */
        var showChild: Boolean = false
    }

    private var items: List<MenuItem> = emptyList()

    fun submitList(list: List<MenuItem>) {
        items = list
        // The whole list is rebound, since no diff is computed.
        notifyDataSetChanged()
    }

    inner class MenuViewHolder(val binding: AdType) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // NO_POSITION when the row no longer has a place in the adapter, for example right
                // after notifyDataSetChanged and before the next layout; such clicks are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(AdType.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.setText(item.titleRes)
        holder.binding.description.visibility = View.GONE
        holder.binding.icon.setImageResource(
            if (item.isTick) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked
        )
    }

    override fun getItemCount(): Int = items.size
}
