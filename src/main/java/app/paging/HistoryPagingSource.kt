package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.HistoryRecord
import app.model.HistoryRepository

/**
 * Pages history_table by row offset: the key is the offset of the page's first row, and a page
 * shorter than asked for is the last one.
 */
class HistoryPagingSource(private val historyRepository: HistoryRepository) : PagingSource<Int, HistoryRecord>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryRecord> {
        val offset = params.key ?: 0
        return try {
            val items = historyRepository.getHistoryPage(params.loadSize, offset)
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.size < params.loadSize) null else offset + items.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HistoryRecord>): Int? = null
}
