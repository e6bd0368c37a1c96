/*
 * Room access to quiz_progress_table. An insert replaces any conflicting row, and getAll re-emits
 * the index-ordered rows whenever the table changes. addProgress raises one row's progress but
 * never above 100, and getCount counts the rows.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.quizmodule.progressdb.QuizProgressItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: QuizProgressItem)

    @Query("SELECT * FROM quiz_progress_table ORDER BY `index` ASC")
    fun getAll(): Flow<List<QuizProgressItem>>

    @Query("UPDATE quiz_progress_table SET progress = MIN(100, progress + :step) WHERE `index` = :index")
    suspend fun addProgress(index: Int, step: Float)

    @Query("SELECT COUNT(*) FROM quiz_progress_table")
    suspend fun getCount(): Int
}
