/*
 * Converts search history between model and entity form around the DAO, running both the insert
 * and the recent-history query on Dispatchers.IO.
 */
package app.places

import app.places2.SearchHistoryDao
import app.mapper.EntityMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.mapmodule.domain.SearchHistoryModel

class SearchHistoryRepository(
    private val searchHistoryDao: SearchHistoryDao
){
    suspend fun insert(history: SearchHistoryModel): Boolean = withContext(Dispatchers.IO) {
        val entity = EntityMapper.toSearchHistoryEntity(history)
        val result = searchHistoryDao.insert(entity)
        // A result of -1 counts as failure.
        result != -1L
    }
    suspend fun loadRecent(limit: Int): List<SearchHistoryModel> = withContext(Dispatchers.IO) {
        val recentHistory = searchHistoryDao.getRecentHistory(limit)
        // Keeps the order the DAO returns; an empty result gives an empty list.
        recentHistory.map { EntityMapper.toSearchHistoryModel(it) }
    }
}
