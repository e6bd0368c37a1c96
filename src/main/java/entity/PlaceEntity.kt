package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of map_module_places_table (map module Database).
 */
@Entity(tableName = "map_module_places_table")
data class PlaceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    @ColumnInfo(name = "date_millis") val dateMillis: Long,
)
