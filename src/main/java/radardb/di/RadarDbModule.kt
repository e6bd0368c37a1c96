/*
 * Wires the radar store in three steps: the database, then its DAO, then a repository over that
 * DAO. Each function builds a new object per call.
 */
package radardb.di

import android.content.Context
import androidx.room.Room
import lib.module.radardbmodule.local.RadarDatabase
import radardb.dao.RadarPointDao
import radardb.repository.RadarPointRepository

/**
 * Builds the navigation screen's speed-camera store: a copy of the radar.db asset.
 */
object RadarDbModule {

    /**
     * Room copies the asset only when the navigation_radar_database file does not exist yet.
     */
    fun provideRadarDatabase(context: Context): RadarDatabase =
        Room.databaseBuilder(context, RadarDatabase::class.java, "navigation_radar_database")
            .createFromAsset("databases/radar.db")
            .build()

    fun provideRadarPointDao(database: RadarDatabase): RadarPointDao = database.radarDao()

    fun provideRadarPointRepository(dao: RadarPointDao): RadarPointRepository = RadarPointRepository(dao)
}
