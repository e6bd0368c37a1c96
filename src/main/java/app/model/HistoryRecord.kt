package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key. Text columns default to empty strings rather than null, and
 * the load count defaults to zero.
 */
@Entity(tableName = "history_records")
class HistoryRecord(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "network") var network: String?,
    @ColumnInfo(name = "type") var type: String?,
    @ColumnInfo(name = "message") var message: String? = "",
    @ColumnInfo(name = "ad_unit") var adUnit: String? = "",
    @ColumnInfo(name = "status") var status: String? = "",
    @ColumnInfo(name = "reason") var reason: String? = "",
    @ColumnInfo(name = "details") var details: String? = "",
    @ColumnInfo(name = "load_count") var loadCount: Int? = 0
) : BooleanSetting()
