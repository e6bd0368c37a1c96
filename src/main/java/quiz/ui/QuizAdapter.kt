/*
 * Shows quiz answers in a RecyclerView and picks a text, image or audio layout from each
 * Question's type string. setItems replaces the whole list and redraws it. onBindViewHolder fills
 * each holder and sends row clicks to the listener by position. Image and audio rows get a letter
 * label from their adapter position. Audio rows report toggles to audioListener, which is read at
 * bind time, so a listener set later reaches only rows bound afterwards.
 */
package quiz.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.quiz.databinding.AnswerLayoutImageBinding
import app.quiz.databinding.AnswerLayoutSoundBinding
import app.quiz.databinding.AnswerLayoutTextBinding

import com.bumptech.glide.Glide
import com.example.quizmodule.question.Question

import java.util.Locale

class QuizAdapter(val listener: QuizItemListener, val spanCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems assigns the caller's list directly.
     */
    private var items: List<Question> = ArrayList()
    var audioListener: AudioPlayListener? = null
    /**
     * Indexed by adapter position for the option label, so 0 gives "A" and 2 gives "C". Only
     * positions 0 to 25 have a letter.
     */
    private val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    companion object {
        const val TEXT = 0
        const val IMAGE = 1
        const val AUDIO = 2
    }

    override fun getItemCount(): Int = items.size

    /**
     * Unknown type strings map to -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].type == "TEXT" -> TEXT
            items[position].type == "IMAGE" -> IMAGE
            items[position].type == "AUDIO" -> AUDIO
            else -> -1
        }
    }

    fun setItems(data: List<Question>) {
        items = data
        // Redraws every row, since no per-item change information is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType mapped the same type string to the matching
        // holder.
        when (items[position].type) {
            "TEXT" -> {
                val textHolder = holder as TextViewHolder
                textHolder.bind(items[position])
                holder.itemView.setOnClickListener {
                    // The position is captured when the row is bound and is not re-read at click
                    // time.
                    listener.onItemClick(position)
                }
            }
            "IMAGE" -> {
                val imageHolder = holder as ImageViewHolder
                imageHolder.bind(items[position], listener)
                holder.itemView.setOnClickListener {
                    listener.onItemClick(position)
                }
            }
            "AUDIO" -> {
                val audioHolder = holder as AudioViewHolder
                audioHolder.bind(items[position], listener, audioListener)
                holder.itemView.setOnClickListener {
                    listener.onItemClick(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TEXT -> {
                val textBinding = AnswerLayoutTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // post waits until after layout so parent.height is measured. For example, a 900
                // px parent with spanCount 3 gives 300 px rows.
                textBinding.root.post {
                    // Each text answer takes an equal share of the parent's height
                    textBinding.root.layoutParams.height = parent.height / spanCount
                    textBinding.root.requestLayout()
                }
                TextViewHolder(textBinding)
            }
            IMAGE -> {
                val imageBinding = AnswerLayoutImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(imageBinding)
            }
            AUDIO -> {
                val audioBinding = AnswerLayoutSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AudioViewHolder(audioBinding)
            }
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    inner class TextViewHolder(private val binding: AnswerLayoutTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(q: Question) {
            // English uses text directly. Other languages look up text_map by language code and
            // fall back to text when the map or the entry is missing.
            if (Locale.getDefault().language == "en") {
                binding.answerLayoutText.text = q.content.text
            } else {
                binding.answerLayoutText.text = q.content.text_map?.get(Locale.getDefault().language) ?: q.content.text
            }
        }
    }

    inner class ImageViewHolder(private val binding: AnswerLayoutImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(q: Question, listener: QuizItemListener) {
            Glide.with(binding.answerLayoutImage)
                .load(q.content.image_url)
                .into(binding.answerLayoutImage)
            binding.answerBoxesOpt.text = alphabet[absoluteAdapterPosition].toString()
        }
    }

    inner class AudioViewHolder(private val binding: AnswerLayoutSoundBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(q: Question, listener: QuizItemListener, audioListener: AudioPlayListener?) {
            binding.answerBoxesOpt.text = alphabet[absoluteAdapterPosition].toString()
            // Every bind starts unchecked, so a recycled holder shows playback as off.
            binding.answerPlayBtnSound.isChecked = false
            binding.answerPlayBtnSound.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (audioListener != null) {
                        audioListener.onAudioToggled(buttonView, q.content.audio_url, false)
                    }
                } else {
                    if (audioListener != null) {
                        audioListener.onAudioToggled(buttonView, q.content.audio_url, true)
                    }
                }
            }
        }
    }
}
