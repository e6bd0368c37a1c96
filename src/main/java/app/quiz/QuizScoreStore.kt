/*
 * Keeps integer totals in a preferences DataStore file: writes go through edit, reads map the
 * stored value into a flow, and one shared instance is built on the application context.
 */
package app.quiz

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for this file name, as DataStore needs a single
 * instance per file.
 */
private val Context.quizScoreDataStore by preferencesDataStore("quiz_score_store")

/** Whole-number quiz totals kept across rounds, read as flows. */
class QuizScoreStore private constructor(private val context: Context) {

    /** A total never written reads as 0. */
    fun readInt(key: String): Flow<Int?> =
        context.quizScoreDataStore.data.map { it[intPreferencesKey(key)] ?: 0 }

    suspend fun writeInt(key: String, value: Int) {
        context.quizScoreDataStore.edit { it[intPreferencesKey(key)] = value }
    }

    companion object {
        @Volatile
        private var instance: QuizScoreStore? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * stops two threads from both constructing; applicationContext keeps any activity from
         * being held.
         */
        fun getInstance(context: Context): QuizScoreStore =
            instance ?: synchronized(this) {
                instance ?: QuizScoreStore(context.applicationContext).also { instance = it }
            }
    }
}
