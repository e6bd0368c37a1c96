package app.radar.summary

import androidx.lifecycle.ViewModel
import app.model.HistoryRepository

/** The view model the graph builds for the radar module's trip summary, over the trip history. */
class SummaryViewModel(val historyRepository: HistoryRepository) : ViewModel()
