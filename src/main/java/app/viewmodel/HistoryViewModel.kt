/*
 * Loads history records from the repository on the IO dispatcher and exposes them through a single
 * LiveData, and builds paged history for lists. loadHistory and loadAllHistory both post into that
 * one holder, so an observer sees whichever load finished last, with no sign of which call
 * produced it. Deletion returns its Job so a caller can order a reload after it.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.model.HistoryRecord
import app.model.HistoryRepository
import app.paging.HistoryPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(private val historyRepository: HistoryRepository): ViewModel() {

    /**
     * Holds the record of whichever load posted last.
     */
    private val historyData: MutableLiveData<HistoryRecord?> = MutableLiveData<HistoryRecord?>()

    val history: LiveData<HistoryRecord?> = historyData

    fun loadHistory(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val item =  historyRepository.getHistoryById(id)
            // postValue is used because this runs off the main thread; several posts made before
            // the main thread runs may reach observers as only the last one.
            historyData.postValue(item)
        }
    }

    /**
     * Returns the Job so a caller can join it before reading the history again.
     */
    fun deleteHistoryEntry(item: HistoryRecord?) = viewModelScope.launch(Dispatchers.IO) {
        historyRepository.deleteHistory(item)
    }


    fun loadAllHistory(){
        viewModelScope.launch(Dispatchers.IO) {
            val allHistory = historyRepository.getLatestHistory()
            historyData.postValue(allHistory)
        }
    }

    // A new pager is built on every access
    val historyPagingData
        get() = Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 10),
            pagingSourceFactory = { HistoryPagingSource(historyRepository = historyRepository) }
        ).flow.cachedIn(viewModelScope)



}
