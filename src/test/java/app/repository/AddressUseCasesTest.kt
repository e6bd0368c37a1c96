/*
 * Exercises the address use cases over one repository built from the navigation database
 * factories. QueryUseCase writes addresses. LocationUseCase reads them by type, by exact
 * coordinates or as a stream. AddressUseCase removes them. All three share the same database,
 * which the first test asserts is empty at its start and which is closed after each test.
 */
package app.repository

import address.AddressModel
import address.AddressType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigationdb.di.AddressDaoFactory
import navigationdb.di.AddressRepositoryFactory
import navigationdb.di.NavigationDatabaseFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressUseCasesTest {

    private val database = NavigationDatabaseFactory.provide(RuntimeEnvironment.getApplication())
    private val repository = AddressRepositoryFactory.provide(AddressDaoFactory.provide(database))

    @After
    fun close() = database.close()

    /**
     * Every address here has longitude 13.4 and the same city, so only the latitude tells them
     * apart in the coordinate lookups. Id 0 is passed for every new row.
     */
    private fun address(title: String, lat: Double, type: AddressType) =
        AddressModel(0, title, "$title street", lat, 13.4, type, "Berlin")

    @Test
    fun addressesAreSavedAndReadByType() = runBlocking {
        val insert = QueryUseCase(repository)
        val location = LocationUseCase(repository)
        assertFalse(location.hasAnyAddress())
        assertTrue(insert.saveAddress(address("Home", 52.50, AddressType.HOME)))
        assertTrue(insert.saveAddress(address("Work", 52.51, AddressType.NORMAL)))
        assertTrue(insert.saveAddress(address("Found", 52.52, AddressType.SEARCH)))

        assertEquals(listOf("Home"), location.loadByType(AddressType.HOME).map { it.title })
        assertEquals(listOf("Found"), location.loadByType(AddressType.SEARCH).map { it.title })
        // A lookup at the coordinates stored for Work, 52.51 and 13.4, returns that row with its
        // NORMAL type, while 1.0, 1.0 below finds nothing.
        assertEquals(AddressType.NORMAL, location.getAddressAt(52.51, 13.4)?.addressType)
        assertTrue(location.hasAddressAt(52.52, 13.4))
        assertFalse(location.hasAddressAt(1.0, 1.0))
        // The stream without a type carries the home and the ordinary addresses, no search hits.
        assertEquals(setOf("Home", "Work"), location.observeAll().first().map { it.title }.toSet())
    }

    @Test
    fun clearingRemovesOnlySearchHitsAndDeleteTakesOneById() = runBlocking {
        val insert = QueryUseCase(repository)
        val location = LocationUseCase(repository)
        val removal = AddressUseCase(repository)
        insert.saveAddress(address("Home", 52.50, AddressType.HOME))
        insert.saveAddress(address("Found", 52.52, AddressType.SEARCH))
        insert.saveAddress(address("Found again", 52.53, AddressType.SEARCH))

        // clearSearchAddresses returns how many rows it removed: both SEARCH entries, leaving Home
        // in place.
        assertEquals(2, removal.clearSearchAddresses())
        assertTrue(location.loadByType(AddressType.SEARCH).isEmpty())
        val home = location.loadByType(AddressType.HOME).single()
        // deleteAddress reports one row removed. Home was the last row, so no address remains
        // afterwards.
        assertEquals(1, removal.deleteAddress(home))
        assertFalse(location.hasAnyAddress())
    }
}
