/*
 * Renders a mixed list of GuideListItem entries (tips text, images and video) by choosing one of
 * three view holders for each item. getItemViewType maps each item subtype to a number,
 * onCreateViewHolder turns that number back into a holder, and onBindViewHolder binds only when
 * the holder and item types agree. width and height go to GuideContent to build an image URL. The
 * video holder attaches whatever ExoPlayer playerProvider returns at bind time. Diffing treats
 * equal ids as the same row and only identical instances as unchanged content.
 */
package app.feed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.guide.GuideContent
import app.guide.GuideListItem.GuideImageItem
import app.guide.GuideListItem
import app.guide.GuideListItem.GuideTipsItem
import app.guide.GuideListItem.GuideVideoItem
import app.guide.setVisibleIfNotEmpty
import app.ui.binding2.ImageItemBinding
import app.ui.binding2.LinearTwoTextBinding
import app.ui.binding2.PlayerBinding
import com.bumptech.glide.Glide
import java.lang.System.lineSeparator

class ContentAdapter(private val width: Int, private val height: Int, val playerProvider: () -> ExoPlayer?) :
    ListAdapter<GuideListItem, ContentAdapter.ContentViewHolder>(diffCallback) {

    // Base ViewHolder
    abstract inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Image ViewHolder
    inner class ImageViewHolder(val binding: ImageItemBinding) : ContentViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: GuideImageItem) {
            Glide.with(binding.image)
                .load(item.imageUrl)
                .into(binding.image)

            if (item.width > 0) {
                binding.title.setText(item.width)
            }

            binding.title.setVisibleIfNotEmpty()
            Glide.with(binding.image).load(GuideContent.INSTANCE.getGroupImageUrl(width, height))
                .into(binding.image)
        }
    }

    // Text ViewHolder
    inner class TextViewHolder(val binding: LinearTwoTextBinding) : ContentViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            LinearTwoTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: GuideTipsItem) {
            // A title of -1 means there is no title; any other value is used as a string resource
            // id.
            if (item.item.title != -1) {
                binding.secondText.setText(item.item.title)
            }
            binding.secondText.setVisibleIfNotEmpty()
            // Both branches build one body from the resource ids in item.item.lines; an empty list
            // gives empty text.
            binding.firstText.text = if (item.item.hasBullet) {
                // Bulleted list, each entry followed by a blank line
                val ssb = SpannableStringBuilder()
                // Each bullet span runs from the entry's start through its two trailing
                // separators. With "\n" as the separator, "Wash" then "Dry" gives the spans 0..6
                // and 6..11.
                for (stringRes in item.item.lines) {
                    val span = BulletSpan()
                    val start = ssb.length
                    ssb.append(
                        "${binding.secondText.context.getString(stringRes)}${lineSeparator()}${lineSeparator()}"
                    )
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins that
                    // bullet, but text at its end does not.
                    ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                ssb
            } else {
                // Without bullets, entries are joined with a single separator and get no trailing
                // blank line, so ["A","B"] becomes "A\nB".
                item.item.lines.map { stringResId ->
                    binding.secondText.context.getString(stringResId)
                }.joinToString(lineSeparator())
            }
            binding.firstText.setVisibleIfNotEmpty()
        }
    }

    // Video ViewHolder
    inner class VideoViewHolder(val binding: PlayerBinding) : ContentViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            PlayerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: GuideVideoItem) {
            // If the provider returns null, playerView keeps any player it already had. The
            // controller is hidden in either case.
            playerProvider()?.also { binding.playerView.player = it }
            binding.playerView.useController = false
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only because these three subtypes cover
        // every GuideListItem.
        return when (getItem(position)) {
            is GuideTipsItem -> 0
            is GuideImageItem -> 1
            is GuideVideoItem -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // View type 0 and any unexpected value both fall through to the text holder.
        return when (viewType) {
            1 -> ImageViewHolder(parent)
            2 -> VideoViewHolder(parent)
            else -> TextViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        // A holder and item of mismatched types match no branch, so that position is left unbound
        // without an error.
        when {
            holder is ImageViewHolder && item is GuideImageItem -> holder.bind(item)
            holder is TextViewHolder && item is GuideTipsItem -> holder.bind(item)
            holder is VideoViewHolder && item is GuideVideoItem -> holder.bind(item)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GuideListItem>() {
            override fun areItemsTheSame(oldItem: GuideListItem, newItem: GuideListItem): Boolean =
                oldItem.id == newItem.id
            // Identity comparison means only the same instance counts as unchanged content.
            override fun areContentsTheSame(oldItem: GuideListItem, newItem: GuideListItem): Boolean = oldItem === newItem
        }
    }
}
