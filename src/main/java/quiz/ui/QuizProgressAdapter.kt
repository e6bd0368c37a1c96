/*
 * Lists completed quizzes, each row showing an icon, a title, a progress bar with a percentage,
 * and a retry button that passes the item's index to onItemClicked. setItems swaps the whole list
 * and redraws every row. Each newly created row is resized after layout to a third of the
 * RecyclerView's height.
 */
package quiz.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quiz.databinding.CompletedQuizItemBinding
import com.bumptech.glide.Glide
import com.example.quizmodule.progressdb.QuizProgressItem

class QuizProgressAdapter(
    var onItemClicked: (quizId: Int) -> Unit,
) : RecyclerView.Adapter<QuizProgressAdapter.ProgressViewHolder>() {

    private var items: List<QuizProgressItem> = emptyList()

    fun setItems(itemList: List<QuizProgressItem>) {
        // The list is stored by reference, not copied, so later changes to it by the caller show
        // up only when rows are rebound.
        items = itemList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ProgressViewHolder,
        position: Int,
    ) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProgressViewHolder {
        val binding =
            CompletedQuizItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false,
            )

        // Post to ensure the view is measured before setting the height
        binding.root.post {
            applyItemHeight(binding, parent)
        }

        return ProgressViewHolder(binding)
    }

    inner class ProgressViewHolder(
        val binding: CompletedQuizItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(quizProgressItem: QuizProgressItem) {
            Glide
                .with(binding.root)
                .load(quizProgressItem.icon)
                .into(binding.imgQuizImg)

            binding.quizName.text = quizProgressItem.title
            binding.testProgressBar.max = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.testProgressBar.min = 0
            }
            // Progress is truncated, not rounded: 42.9 becomes 42 on the bar and "%42" in the
            // text, against a fixed 0 to 100 range. min is set only from API 26 up, where
            // ProgressBar gained that property.
            binding.testProgressBar.progress = quizProgressItem.progress.toInt()
            binding.testProgressPercantage.text = "%${quizProgressItem.progress.toInt()}"
            binding.retryQuizBtn.setOnClickListener {
                // The callback receives the item's own index field, not its adapter position.
                onItemClicked(quizProgressItem.index)
            }
        }
    }

    companion object {
        fun applyItemHeight(
            binding: CompletedQuizItemBinding,
            group: ViewGroup?,
        ) {
            val layoutParams = binding.root.layoutParams

            // For example, a RecyclerView 900 px tall gives rows 300 px tall; group must be
            // non-null or the !! throws.
            layoutParams.height = group!!.height / 3
            binding.root.requestLayout()
        }
    }
}
