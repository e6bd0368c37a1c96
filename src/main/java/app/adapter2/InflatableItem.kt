/*
 * An item that is its own view-holder factory: createViewHolder(ViewGroup) inflates getLayoutRes()
 * with the parent's context and passes the view to the subclass's createViewHolder(View).
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ViewHolderFactory

abstract class InflatableItem: AbstractItem(),ViewHolderFactory<RecyclerView.ViewHolder> {
    abstract fun getLayoutRes(): Int
    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return createViewHolder(inflateItemView(ctx = parent.context, group = parent))
    }
    open fun inflateItemView(ctx: Context, group: ViewGroup?): View {
        // With attachToRoot false, the parent supplies layout params but the RecyclerView attaches
        // the view.
        val view = LayoutInflater.from(ctx).inflate(getLayoutRes(), group, false)
        return view
    }
}
