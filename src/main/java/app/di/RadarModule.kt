/*
 * Builds the radar data layer by hand: the database comes from AppDatabase.getDatabase, each DAO
 * is read from the database passed in, and each repository wraps the DAO passed in. Nothing is
 * cached here, so every call that builds a repository or SettingsStore returns a new object.
 * Callers must pass in the same database or DAO if they want one shared.
 */
package app.di

import android.content.Context
import app.dao.HistoryDao
import app.dao.RadarDao
import app.dao.UserRadarDao
import app.model.HistoryRepository
import app.model.RadarRepository
import app.model.UserRadarRepository
import app.settings.SettingsStore
import com.library.baseradar.data.database.AppDatabase

object RadarModule {
    fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.getDatabase(context)

    /**
     * Returns a new SettingsStore on each call; it needs only the context, not the database.
     */
    fun provideRadarLocalDataSource(context: Context): SettingsStore {
        return SettingsStore(context)
    }

    fun provideUserRadarDao(appDatabase: AppDatabase): UserRadarDao {
        return appDatabase.getSettingsDao()
    }

    fun provideUserRadarRepository(userRadarDao: UserRadarDao): UserRadarRepository {
        return UserRadarRepository(userRadarDao)
    }

    fun provideRadarDao(appDatabase: AppDatabase): RadarDao {
        return appDatabase.getScanDao()
    }

    fun provideRadarRepository(radarDao: RadarDao): RadarRepository {
        return RadarRepository(radarDao)
    }

    fun provideHistoryDao(appDatabase: AppDatabase): HistoryDao {
        return appDatabase.getRadarDao()
    }

    fun provideHistoryRepository(historyDao: HistoryDao): HistoryRepository {
        return HistoryRepository(historyDao)
    }
}
