/*
 * Base list item whose equals and hashCode use only the identifier, so two items of the same class
 * with the same id are equal. Binding only copies the selected flag onto the row view. The other
 * view-holder lifecycle callbacks do nothing, and failedToRecycle always returns false.
 */
package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.adapter.Item
import app.adapter.ViewHolderFactory

abstract class AbstractItem: Item {
    private var parent: ViewHolderFactory<*>? = null
    var itemId = -1L
    protected var enabled: Boolean = true
    private var selected: Boolean = false
    protected var hasStableIds: Boolean = true
    override val isEnabled: Boolean
        get() = enabled
    override val identifier: Long
        get() = itemId
    override val viewHolderFactory: ViewHolderFactory<*>?
        get() = parent
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is needed, so a subclass instance never equals a base-class item
        // even when the ids match.
        if (other == null || javaClass != other.javaClass) return false
        val itemAbstractItem: AbstractItem = other as? AbstractItem ?: return false
        return identifier == itemAbstractItem.identifier
    }
    open fun isSelected(): Boolean =
        selected
    override fun attachToWindow(holder: RecyclerView.ViewHolder) {}
    override fun bindViewWithPayloads(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder.itemView.isSelected = isSelected()
    }
    override fun failedToRecycle(holder: RecyclerView.ViewHolder): Boolean = false
    override fun hashCode(): Int {
        return identifier.hashCode()
    }
    override fun setIdentifier(id: Long) {
        itemId = id
    }
    override fun unbindView(holder: RecyclerView.ViewHolder) {}
    override fun detachFromWindow(holder: RecyclerView.ViewHolder) {}
}
