package entities

import address.AddressType
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of addresses_table (NavigationDatabase).
 */
@Entity(tableName = "addresses_table")
data class Address(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    @ColumnInfo(name = "address_type") val addressType: AddressType?,
    @ColumnInfo(name = "admin_area") val adminArea: String?,
)
