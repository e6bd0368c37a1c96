/*
 * Opens one Room database of quiz progress rows per process and hands out its DAO.
 */
package com.example.quizmodule.progressdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.ProgressDao

@Database(entities = [QuizProgressItem::class], version = 1, exportSchema = false)
abstract class QuizProgressDb : RoomDatabase() {
    abstract fun getProgressDao(): ProgressDao

    companion object {
        @Volatile
        private var instance: QuizProgressDb? = null

        /**
         * The unlocked read returns the instance once set; the second check inside the lock keeps
         * two threads from both building it, and the application context keeps no activity alive.
         */
        fun getInstance(context: Context): QuizProgressDb =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    QuizProgressDb::class.java,
                    "quiz_progress_db"
                ).build().also { instance = it }
            }
    }
}
