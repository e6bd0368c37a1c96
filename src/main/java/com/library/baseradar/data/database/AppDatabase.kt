/*
 * Holds one process-wide Room database whose first copy is filled from a bundled asset file, and
 * exposes three DAOs. getDatabase builds it lazily with double-checked locking so that concurrent
 * callers share a single instance.
 */
package com.library.baseradar.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.HistoryDao
import app.dao.RadarDao
import app.dao.UserRadarDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getSettingsDao(): UserRadarDao
    abstract fun getScanDao(): RadarDao
    abstract fun getRadarDao(): HistoryDao


    companion object {

        /**
         * Volatile makes a value written inside the lock visible to threads that read it on the
         * unlocked fast path.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Checked again inside the lock because another thread may have built the database
                // while this one was waiting.
                instance?.let { return it }
                // The application context keeps the singleton from holding an Activity. The asset
                // is copied only when no database file exists yet, and a missing migration drops
                // the tables instead of failing.
                val database = Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, "radar_database"
                ).createFromAsset("databases/radar.db")
                    .addCallback(DatabaseCallback())
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .fallbackToDestructiveMigration()
                    .build()
                instance = database
                database
            }
        }


        /**
         * onCreate runs only when Room creates the database, and onOpen runs on every open; both
         * currently only call super.
         */
        class DatabaseCallback : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)

            }
        }


    }


}
