/*
 * Declares an abstract Room database that exposes the places and search history DAOs.
 */
package lib.module.mapmodule.data.local

import androidx.room.RoomDatabase
import app.places2.PlacesDao
import app.places2.SearchHistoryDao

abstract class Database : RoomDatabase() {
    abstract fun getPlacesDao(): PlacesDao
    abstract fun getSearchHistoryDao(): SearchHistoryDao
    companion object {

    }
}
