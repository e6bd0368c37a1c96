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

    @Query("SELECT * FROM quiz_progress_table WHERE `index` = :index")
    suspend fun getItem(index: Int): QuizProgressItem?

    @Query("SELECT COUNT(*) FROM quiz_progress_table")
    suspend fun getCount(): Int
}
