package navigationdb.di

import android.content.Context
import androidx.room.Room
import app.address.dao.AddressDao
import app.repository.AddressRepository
import lib.module.navigationmodule.data.local.NavigationDatabase

/**
 * Builds the navigation module's address store: one NavigationDatabase file, its DAO and the
 * repository over it.
 */
object NavigationDbModule {

    fun provideNavigationDatabase(context: Context): NavigationDatabase =
        Room.databaseBuilder(context, NavigationDatabase::class.java, "NavigationModuleDatabase").build()

    fun provideAddressDao(database: NavigationDatabase): AddressDao = database.getAddressesDao()

    fun provideAddressRepository(addressDao: AddressDao): AddressRepository =
        app.data.AddressRepository(addressDao)
}
