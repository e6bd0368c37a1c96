package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key. Text columns default to empty strings rather than null, and
 * the load count defaults to zero.
 */
@Entity(tableName = "history_table")
class HistoryRecord(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "date") var network: String?,
    @ColumnInfo(name = "time") var type: String?,
    @ColumnInfo(name = "max_speed") var message: String? = "",
    @ColumnInfo(name = "distance") var adUnit: String? = "",
    @ColumnInfo(name = "avg_speed") var status: String? = "",
    @ColumnInfo(name = "duration") var reason: String? = "",
    @ColumnInfo(name = "fuel_cons") var details: String? = "",
    @ColumnInfo(name = "radar_count") var loadCount: Int? = 0
) : BooleanSetting()
