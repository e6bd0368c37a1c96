/*
 * Displays GuideItemRes entries as tiles, each with an image and a title, and passes the whole
 * tapped item to listener. Each tile's image URL comes from GuideContent using the adapter-wide
 * size and the item's id, and Glide loads it. onCreateViewHolder inflates an IconItemBinding, and
 * onBindViewHolder binds the item at that position. Items with equal ids are treated as the same
 * row, and only the same instance counts as unchanged content.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.guide.GuideContent
import app.guide.GuideItemRes
import app.ui.binding2.IconItemBinding
import com.bumptech.glide.Glide

class IconListAdapter(private val size: Int, private val listener: (GuideItemRes) -> Unit) :
    ListAdapter<GuideItemRes, IconListAdapter.IconViewHolder>(diffCallback) {

    inner class IconViewHolder(val binding: IconItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(guideItemRes: GuideItemRes) {
            // The click handler captures this item, so it is replaced on every rebind.
            binding.root.setOnClickListener {
                listener.invoke(guideItemRes)
            }
            // name must be a valid string resource id, because getString throws
            // Resources.NotFoundException for an unknown id.
            binding.title.setText(binding.root.context.getString(guideItemRes.name))

            // Every tile uses the same size from the constructor; only the id changes the URL.
            val url = GuideContent.INSTANCE.getGroupImageUrl(size, guideItemRes.id)
            Glide.with(binding.image)
                .load(url)
                .into(binding.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding =
            IconItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return IconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val view = getItem(position)
        holder.bind(view)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GuideItemRes>() {
            override fun areItemsTheSame(oldItem: GuideItemRes, newItem: GuideItemRes): Boolean =
                oldItem.id == newItem.id
            override fun areContentsTheSame(
                oldItem: GuideItemRes,
                newItem: GuideItemRes
            ): Boolean = oldItem === newItem
        }
    }
}
