/*
 * Fills a quiz grid with one tile per item. updateImages replaces the tiles and updateProgress
 * replaces the set of done quizzes; each stores a copy of the given list and redraws the whole
 * grid. A tile shows its done mark only when its item equals some element of the progress list.
 */
package ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quiz.databinding.QuizHomeGridItemBinding
import com.bumptech.glide.Glide
import com.example.quizmodule.question.HomeScreenObjects

/** The home grid: one tile per quiz; tiles of quizzes already started show the done mark. */
class HomeAdapter(
    private val onClick: (homeVal: HomeScreenObjects, clickPosition: Int) -> Unit,
) : RecyclerView.Adapter<HomeAdapter.HomeViewHolder>() {

    private var images: List<HomeScreenObjects> = emptyList()
    private var progress: List<HomeScreenObjects> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateImages(list: List<HomeScreenObjects>) {
        // Copying the list means later changes to the caller's list do not reach the adapter
        // without another update call.
        images = list.toList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProgress(list: List<HomeScreenObjects>) {
        progress = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder =
        HomeViewHolder(QuizHomeGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val item = images[position]
        holder.binding.quizName.text = item.title
        Glide.with(holder.binding.imgQuiz).load(item.icon).into(holder.binding.imgQuiz)
        // The equals-based membership test scans the whole progress list on every bind, so
        // progress items must equal the tile items for the mark to show.
        holder.binding.doneQuizShow.visibility = if (item in progress) View.VISIBLE else View.GONE
        // bindingAdapterPosition is read at click time, so it reflects moves made since binding
        // and is NO_POSITION (-1) once the item has been removed.
        holder.binding.root.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
    }

    class HomeViewHolder(val binding: QuizHomeGridItemBinding) : RecyclerView.ViewHolder(binding.root)
}
