package adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.ItemIds
import listeners.ClickEventHook
import listeners.EventHook
import listeners.LongClickEventHook
import listeners.TouchEventHook

/**
 * Binds the listener matching this hook's type to the given view.
 */
fun EventHook.attachToView(viewHolder: RecyclerView.ViewHolder, view: View) {
    // A view holds one listener of each kind, so a later hook of the same kind replaces an earlier
    // one. Other hook kinds attach nothing.
    when (this) {
        // check if it is a click event
        is ClickEventHook -> view.setOnClickListener { v ->
            handleItemClick(viewHolder, this, v)
        }

        // check if it is a long click event
        is LongClickEventHook -> view.setOnLongClickListener {
            // The hook's result tells Android whether the long press was consumed.
            handleItemLongClick(viewHolder, this, it)
        }

        // check if it is a touch event
        is TouchEventHook -> view.setOnTouchListener { v, event ->
            handleItemTouch(viewHolder, this, v, event)
        }
    }
}

/**
 * Forwards a click to the hook.
 */
private fun handleItemClick(viewHolder: RecyclerView.ViewHolder, eventHook: EventHook, v: View) {
    //get the fast adapter from the adapter extension
    val adapter =
        viewHolder.itemView.getTag(ItemIds.fastadapter_item_adapter) as? ItemAdapter ?: return
    // get the position
    val position = adapter.getPosition(viewHolder)
    // An unbound holder, or one whose position is not yet known, reports NO_POSITION, and the
    // click is dropped.
    if (position != RecyclerView.NO_POSITION) {
        // get the correct item
        val item = ItemAdapter.getItem(viewHolder)
        if (item != null) {
            // cast to the correct ClickEventHook
            val clickEventHook = eventHook as ClickEventHook
            clickEventHook.onClick(
                v,
                position,
                adapter,
                item
            )
        }
    }
}

/**
 * Forwards a long click to the hook.
 */
private fun handleItemLongClick(viewHolder: RecyclerView.ViewHolder, eventHook: EventHook, v: View): Boolean {
    //get the fast adapter from the adapter extension
    val adapter =
        viewHolder.itemView.getTag(ItemIds.fastadapter_item_adapter) as? ItemAdapter
            ?: return false
    // get the position
    val position = adapter.getPosition(viewHolder)
    if (position != RecyclerView.NO_POSITION) {
        // get the correct item
        val item = ItemAdapter.getItem(viewHolder)
        if (item != null) {
            // cast to the correct LongClickEventHook
            val longClickEventHook = eventHook as LongClickEventHook
            return longClickEventHook.onLongClick(
                v,
                position,
                adapter,
                item
            )
        }
    }
    // No adapter, position or item means the long press is reported as not consumed.
    return false
}

/**
 * Forwards a touch to the hook.
 */
private fun handleItemTouch(
    viewHolder: RecyclerView.ViewHolder,
    eventHook: EventHook,
    v: View,
    event: MotionEvent
): Boolean {
    //get the fast adapter from the adapter extension
    val adapter =
        viewHolder.itemView.getTag(ItemIds.fastadapter_item_adapter) as? ItemAdapter
            ?: return false
    // get the position
    val position = adapter.getPosition(viewHolder)
    if (position != RecyclerView.NO_POSITION) {
        // get the correct item
        val item = ItemAdapter.getItem(viewHolder)
        if (item != null) {
            // cast to the correct TouchEventHook
            val touchEventHook = eventHook as TouchEventHook
            // The hook's result decides whether the touch is consumed; false lets the view's own
            // handling continue.
            return touchEventHook.onTouch(v, event, position, adapter, item)
        }
    }
    return false
}

/**
 * Binds the ViewHolders listeners using the attached hooks
 */
fun List<EventHook>.bind(viewHolder: RecyclerView.ViewHolder) {
    // we need to add all onClickListeners, onLongClickListeners, onTouchListeners to the viewHolder item
    for (eventHook in this) {
        // A hook may give one view, a list of views, or both, and every view found gets the
        // listener.
        val view = eventHook.findView<View?>(viewHolder)
        if (view != null) {
            eventHook.attachToView(viewHolder, view)
        }
        // ask if we want to also bind this event to a list of other views accessed on an other level
        val views = eventHook.findViews(viewHolder)
        if (views != null) {
            for (v in views) {
                eventHook.attachToView(viewHolder, v)
            }
        }
    }
}
