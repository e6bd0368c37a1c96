/*
 * Shows quiz questions in a RecyclerView, with a separate layout for each of four question type
 * strings. getItemViewType maps an item's type string to a view type number, and
 * onCreateViewHolder inflates the matching binding for that number. onBindViewHolder then casts
 * the holder back using the same type string, so both mappings must stay in step. setData replaces
 * the items wholesale, and the audio listener from setAudioPlayListener is handed to audio holders
 * each time they are bound.
 */
package quiz.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quiz.databinding.QuestionFillBinding
import app.quiz.databinding.QuestionImageBinding
import app.quiz.databinding.QuestionSoundBinding
import app.quiz.databinding.QuestionTextBinding
import app.quiz.res.DrawableResources
import com.bumptech.glide.Glide
import com.example.quizmodule.question.Question
import java.util.Locale

class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These type strings are matched exactly, case included, against Question.type; any other
         * value maps to view type -1.
         */
        const val QTYPE_TEXT = "TEXT"
        const val QTYPE_IMAGE = "IMAGE"
        const val QTYPE_AUDIO = "AUDIO"
        const val QTYPE_FILL = "FILL"
    }

    private val items = mutableListOf<Question>()
    private var listener: AudioPlayListener? = null

    /**
     * The list keeps its own copy of the question references, so later changes to the caller's
     * list are not seen here.
     */
    fun setData(data: List<Question>) {
        items.clear()
        items.addAll(data)
    }

    fun setAudioPlayListener(listener: AudioPlayListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, an IMAGE question yields 1, which onCreateViewHolder turns into an
     * ImageViewHolder; an unknown type yields -1 and makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            QTYPE_TEXT -> 0
            QTYPE_IMAGE -> 1
            QTYPE_AUDIO -> 2
            QTYPE_FILL -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each cast relies on getItemViewType having picked the holder from the same type string;
        // a type outside the four binds nothing.
        when (items[position].type) {
            QTYPE_TEXT -> (holder as TextViewHolder).bind(items[position])
            QTYPE_IMAGE -> (holder as ImageViewHolder).bind(items[position])
            QTYPE_AUDIO -> (holder as AudioViewHolder).bind(items[position], listener)
            QTYPE_FILL -> (holder as FillViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every layout is inflated with attachToParent false, because RecyclerView attaches item
        // views itself.
        return when (viewType) {
            0 ->
                TextViewHolder(
                    QuestionTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            1 ->
                ImageViewHolder(
                    QuestionImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            2 ->
                AudioViewHolder(
                    QuestionSoundBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            3 ->
                FillViewHolder(
                    QuestionFillBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /*
     * TEXT VIEW HOLDER
     * */
    inner class TextViewHolder(
        val binding: QuestionTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: Question) {
            /* load image */
            if (question.content.image_url != null && question.content.image_url != "") {
                question.content.image_url.toString()
                Glide.with(binding.root.context)
                    .load(question.content.image_url)
                    .into(binding.questionLayoutImage)
            } else {
                // Clearing the Glide request first stops a load started for an earlier, recycled
                // item from overwriting the placeholder set next.
                Glide.with(binding.root.context).clear(binding.questionLayoutImage)
                binding.questionLayoutImage.setImageResource(DrawableResources.hunter_quiz_question_mark)
            }

            /* set text */
            if (Locale.getDefault().language == "en") {
                // English locales show the base text. Other languages look up their language code
                // in text_map, such as "de", and fall back to the base text when the map or that
                // key is missing.
                binding.questionLayoutText.text = question.content.text
            } else {
                binding.questionLayoutText.text =
                    question.content.text_map?.get(Locale.getDefault().language) ?: question.content.text
            }
        }
    }

    /*
     * IMAGE VIEW HOLDER
     * */
    inner class ImageViewHolder(
        val binding: QuestionImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: Question) {
            // Glide.with receives the view itself, so the request follows the lifecycle of
            // whatever hosts that view.
            Glide.with(binding.questionLayoutImage)
                .load(question.content.image_url)
                .into(binding.questionLayoutImage)
        }
    }

    /*
     * AUDIO VIEW HOLDER
     * */
    inner class AudioViewHolder(
        val binding: QuestionSoundBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            question: Question,
            listener: AudioPlayListener?,
        ) {
            // Each rebind replaces the previous listener, so a recycled button reports the
            // audio_url of the question it now shows. The third argument is true when the button
            // turns unchecked and false when it turns checked. Nothing is sent while no listener
            // is set.
            binding.questionPlayBtnSound.setOnCheckedChangeListener { compoundButton, isPlaying ->

                if (!isPlaying && listener != null) {
                    listener.onAudioToggled(
                        compoundButton,
                        question.content.audio_url,
                        true,
                    )
                }

                if (isPlaying && listener != null) {
                    listener.onAudioToggled(
                        compoundButton,
                        question.content.audio_url,
                        false,
                    )
                }
            }
        }
    }

    /*
     * FILL IN THE BLANKS VIEW HOLDER
     * */
    inner class FillViewHolder(
        val binding: QuestionFillBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: Question) {
            // executePendingBindings applies the question at once rather than on the next frame,
            // so a recycled view shows the new question before it is drawn.
            binding.setQuestion(question)
            binding.executePendingBindings()
        }
    }
}
