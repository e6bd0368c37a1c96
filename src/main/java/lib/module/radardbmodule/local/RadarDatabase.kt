package lib.module.radardbmodule.local

import androidx.room.RoomDatabase
import radardb.dao.RadarPointDao as RadarDao

/**
 * Room generates the implementation of this abstract class and its DAO accessor.
 */
public abstract class RadarDatabase : RoomDatabase() {

    public abstract fun radarDao(): RadarDao

    public companion object
}
