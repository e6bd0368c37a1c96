/*
 * Shows SearchHistoryModel entries in a RecyclerView, one row per item with the model's name as
 * its text. ListAdapter compares submitted lists using SearchHistoryModel.callback.
 * onBindViewHolder takes the item from currentList and hands it to the view holder, which connects
 * a tap on the row to the constructor's onItemClick with that item.
 */
package search.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.offlinemap.binding.OfflineMapsLayoutItemRecentSearchesBinding
import lib.module.mapmodule.domain.SearchHistoryModel

class SearchHistoryAdapter(
    private val onItemClick: (SearchHistoryModel) -> Unit,
) : ListAdapter<SearchHistoryModel, SearchHistoryAdapter.SearchHistoryViewHolder>(SearchHistoryModel.callback) {

    fun getClickCallback() = onItemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding = OfflineMapsLayoutItemRecentSearchesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: SearchHistoryViewHolder, position: Int) {
        // Position must be within the bounds of the list most recently submitted to ListAdapter.
        currentList[position].also { item ->
            holder.bind(item, position)
        }
    }

    inner class SearchHistoryViewHolder(val binding: OfflineMapsLayoutItemRecentSearchesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchHistoryModel, position: Int) {
            binding.txt.text = item.name
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now rather than an earlier one.
            binding.root.setOnClickListener {
                getClickCallback().invoke(item)
            }
        }
    }
}
