package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key. Text columns default to empty strings rather than null, and
 * the radar count defaults to zero.
 */
@Entity(tableName = "history_table")
class HistoryRecord(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "date") var date: String?,
    @ColumnInfo(name = "time") var time: String?,
    @ColumnInfo(name = "max_speed") var maxSpeed: String? = "",
    @ColumnInfo(name = "distance") var distance: String? = "",
    @ColumnInfo(name = "avg_speed") var avgSpeed: String? = "",
    @ColumnInfo(name = "duration") var duration: String? = "",
    @ColumnInfo(name = "fuel_cons") var fuelConsumption: String? = "",
    @ColumnInfo(name = "radar_count") var radarCount: Int? = 0
) : BooleanSetting()
