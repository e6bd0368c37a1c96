/*
 * Lists SignModel items, each showing its name and an image loaded by Glide with rounded corners,
 * and reports taps through the click callback. ListAdapter uses SignModel.DIFF_CALLBACK to work
 * out changes when a new list is submitted.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.ItemListBinding
import feature.sign.SignModel
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.resources2.DimenIds

class ItemListAdapter(
    private val clickCallback: (SignModel) -> Unit
) : ListAdapter<SignModel, ItemListAdapter.ItemViewHolder>(SignModel.DIFF_CALLBACK) {

    inner class ItemViewHolder(
        val binding: ItemListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SignModel, position: Int) = binding.apply {
            txtSign.text = item.name
            // Without a URL the view's pending Glide load is cleared, so a recycled row does not
            // keep the previous item's image.
            item.imgUrl?.let {
                // Corner radius comes from a dimension resource, truncated to whole pixels.
                val size = root.context.resources
                    .getDimension(DimenIds.dp_8).toInt()
                Glide.with(imgSign).load(it)
                    .transform(RoundedCorners(size))
                    .into(imgSign)
            } ?: Glide.with(imgSign).clear(imgSign)
            // The listener is set again on every bind, so it always refers to the item currently
            // shown.
            root.setOnClickListener {
                clickCallback.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
