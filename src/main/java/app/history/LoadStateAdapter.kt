/*
 * Adds a load-state row to the paged history list that shows a progress indicator while a page
 * loads. Each holder keeps its inflated binding, so binding only has to toggle the indicator's
 * visibility.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.radar.binding.LoadStateItemBinding
import androidx.paging.LoadStateAdapter as PagingLoadStateAdapter

class LoadStateAdapter : PagingLoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = bindLoadState(holder, loadState)

    private fun bindLoadState(holder: LoadStateViewHolder, loadState: LoadState) {
        // Any state other than Loading hides the indicator; with the paging library's default, a
        // row is shown only for Loading or Error, so an error row appears empty.
        holder.binding.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    inner class LoadStateViewHolder(val binding: LoadStateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
