/*
 * Holds items in a mutable list; addItems replaces the contents and, if an adapter is attached,
 * reports the new count, previous count and offset through the given or default notifier.
 */
package adapter

import app.adapter.AdapterNotifier
import app.adapter.Item

open class ModelItemList(@JvmField var _items: MutableList<Item> = mutableListOf()) :
    StateHolder() {

    override val items: MutableList<Item>
        get() = _items

    override fun addItems(
        items: List<Item>,
        offset: Int,
        notifier: AdapterNotifier?
    ) {
        val newItemsCount = items.size
        val previousSize = this.items.size

        // Identity check: if the caller passes this same list, it would otherwise be cleared
        // before being copied into itself.
        if (items !== this.items) {
            if(this.items.isNotEmpty()){
                this.items.clear()
            }
            this.items.addAll(items)
        }

        adapter?.also {
            (notifier ?: AdapterNotifier.DEFAULT).notifyAdapter(
                it,
                newItemsCount,
                previousSize,
                offset
            )
        }
    }

    override operator fun get(position: Int): Item = items[position]

    override fun size(): Int = items.size
}
