/*
 * Thin suspend wrapper over HistoryDao that passes each call straight through.
 */
package app.model

import app.dao.HistoryDao

class HistoryRepository(
    private val historyDao: HistoryDao
) {
    /**
     * A null record is skipped here, while insert and update hand null on to the DAO.
     */
    suspend fun deleteHistory(history: HistoryRecord?) {
        history?.let { historyDao.delete(it) }
    }
    suspend fun getHistoryById(id: Long) = historyDao.getById(id)
    suspend fun getHistoryPage(page: Int, size: Int) = historyDao.getPage(page, size)
    suspend fun getLatestHistory() = historyDao.getLatest()
    suspend fun insertHistory(history: HistoryRecord?) = historyDao.insert(history)
    suspend fun updateHistory(history: HistoryRecord?) {
        historyDao.update(history)
    }
}
