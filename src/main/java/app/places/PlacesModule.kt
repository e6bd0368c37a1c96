/*
 * Lazily builds and caches one Room database, its two DAOs and two repositories for the places
 * feature, so later calls return the same objects. Each repository provider calls its DAO
 * provider, which calls the database provider. The first call on any of them therefore creates
 * whatever is still missing along that chain. The context matters only when the database is first
 * built; contexts passed on later calls are ignored.
 */
package app.places

import android.content.Context
import app.places2.PlacesDao
import app.places2.SearchHistoryDao
import lib.module.mapmodule.data.local.Database
import androidx.room.Room

//  Dependency Injection Module
object PlacesModule {

    /**
     * Null until the first provideMapDatabase call, and never reset afterwards.
     */
    private var database: Database? = null
    private var placesDao: PlacesDao? = null
    private var searchHistoryDao: SearchHistoryDao? = null
    private var placesRepository: PlacesRepository? = null
    private var searchHistoryRepository: SearchHistoryRepository? = null

    fun provideMapDatabase(context: Context): Database {

        if (database == null) {
            // Built under the name MapModuleDatabase with no other builder options, and only on
            // first use.
            database = Room.databaseBuilder(
                context,
                Database::class.java,
                "MapModuleDatabase"
            ).build()
        }

        // Non-null here because the branch above assigns it whenever it was null.
        return database!!
    }

    fun providePlacesDao(context: Context): PlacesDao {
        if (placesDao == null) {
            placesDao = provideMapDatabase(context).getPlacesDao()
        }
        return placesDao!!
    }

    fun provideSearchHistoryDao(context: Context): SearchHistoryDao {
        if (searchHistoryDao == null) {
            searchHistoryDao = provideMapDatabase(context).getSearchHistoryDao()
        }
        return searchHistoryDao!!
    }

    fun providePlacesRepository(application: Context): PlacesRepository {
        if (placesRepository == null) {
            placesRepository = PlacesRepository(providePlacesDao(application))
        }
        return placesRepository!!
    }

    fun provideSearchHistoryRepository(application: Context): SearchHistoryRepository {
        if (searchHistoryRepository == null) {
            searchHistoryRepository = SearchHistoryRepository(provideSearchHistoryDao(application))
        }
        return searchHistoryRepository!!
    }
}
