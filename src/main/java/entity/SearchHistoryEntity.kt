/*
 * Room entity for searched places. The unique latitude and longitude index turns an insert at an
 * already stored point into a constraint conflict, handled by the inserting query's conflict
 * strategy.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Row of map_module_search_history_table; one row per coordinate.
 */
@Entity(
    tableName = "map_module_search_history_table",
    indices = [Index(value = ["latitude", "longitude"], unique = true)]
)
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    @ColumnInfo(name = "date_millis") val dateMillis: Long,
)
