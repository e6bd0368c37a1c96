/*
 * Room row in user_radar. A null id lets Room generate the key, and the timestamp defaults to
 * creation time in epoch milliseconds.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_radar")
data class UserRadarLocal(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    @ColumnInfo("latitude") val latitude: Double,
    @ColumnInfo("longitude") val longitude: Double,
    @ColumnInfo val timestamp: Long = System.currentTimeMillis()
)
