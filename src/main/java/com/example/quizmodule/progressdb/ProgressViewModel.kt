/*
 * Keeps the quiz progress rows for the screens and writes changes off the main thread. Both read
 * methods return one shared LiveData over the DAO's stream, and addProgress writes to the quiz
 * last chosen by loadProgress.
 */
package com.example.quizmodule.progressdb

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressViewModel(app: Application) : AndroidViewModel(app) {

    private val dao = QuizProgressDb.getInstance(app).getProgressDao()
    private val items: LiveData<List<QuizProgressItem>> = dao.getAll().asLiveData()
    private var quizIndex = -1

    fun addItem(item: QuizProgressItem) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(item) }
    }

    fun getProgressItems(): LiveData<List<QuizProgressItem>> = items

    fun completedQuizzes(): LiveData<List<QuizProgressItem>> = items

    suspend fun getCompletedCount(): Int = dao.getCount()

    /** Picks the quiz whose row the answers of this round add to. */
    fun loadProgress(index: Int) {
        quizIndex = index
    }

    /** Adds [step] percent to the picked quiz's row, up to 100. */
    fun addProgress(step: Float) {
        // The index is read before launching, so a later loadProgress does not redirect a write
        // still waiting to run; before any loadProgress it is -1.
        val index = quizIndex
        viewModelScope.launch(Dispatchers.IO) { dao.addProgress(index, step) }
    }
}
