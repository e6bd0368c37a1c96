/*
 * Room database base class exposing the address data access object to callers.
 */
package lib.module.navigationmodule.data.local

import androidx.room.RoomDatabase
import app.address.dao.AddressDao

abstract class NavigationDatabase : RoomDatabase() {
    abstract fun getAddressesDao(): AddressDao

    companion object {
    }
}
