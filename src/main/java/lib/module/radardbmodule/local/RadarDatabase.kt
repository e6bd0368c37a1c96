/*
 * Abstract Room database whose only declared accessor returns the radar point DAO.
 */
package lib.module.radardbmodule.local

import androidx.room.RoomDatabase
import radardb.dao.RadarPointDao

public abstract class RadarDatabase : RoomDatabase() {

    public abstract fun radarDao(): RadarPointDao

    public companion object
}
