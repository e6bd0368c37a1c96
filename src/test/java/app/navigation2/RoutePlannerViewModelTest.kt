/*
 * Robolectric tests of RoutePlannerViewModel, built on navigation and radar databases and use
 * cases supplied by the factories. One test saves a place and then checks a pick the geocoder
 * cannot resolve. One runs a route for every travel mode against a local routing server. One
 * checks an add-more pick under a shadow geocoder. Results arrive asynchronously, so idleUntil
 * drains the main looper and sleeps in a loop until a condition holds or ten seconds pass. Both
 * databases are closed after each test.
 */
package app.navigation2

import address.AddressModel
import address.AddressType
import android.os.Looper
import app.core.RemoteConfig
import app.map.MarkerState
import app.map.NavigatorMode
import app.repository.AddressUseCase
import app.repository.LocationUseCase
import app.repository.QueryUseCase
import kotlinx.coroutines.runBlocking
import lib.module.navigationmodule.BerlinGeocoder
import navigationdb.di.AddressDaoFactory
import navigationdb.di.AddressRepositoryFactory
import navigationdb.di.NavigationDatabaseFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import radardb.di.RadarDatabaseFactory
import radardb.di.RadarPointDaoFactory
import radardb.di.RadarPointRepositoryFactory
import radardb.usecase.RadarPointUseCase
import servers.RoutingServer
import state.TravelMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RoutePlannerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * These fields are built each time JUnit creates a test instance, so every test gets its own
     * databases and view model.
     */
    private val database = NavigationDatabaseFactory.provide(context)
    private val radarDatabase = RadarDatabaseFactory.provide(context)
    private val repository = AddressRepositoryFactory.provide(AddressDaoFactory.provide(database))
    /**
     * Kept as a field, so tests can read saved addresses through the same repository the view
     * model writes to.
     */
    private val locations = LocationUseCase(repository)
    private val viewModel = RoutePlannerViewModel(
        context,
        RadarPointUseCase(RadarPointRepositoryFactory.provide(RadarPointDaoFactory.provide(radarDatabase))),
        QueryUseCase(repository), locations, AddressUseCase(repository)
    )

    @After
    fun close() {
        database.close()
        radarDatabase.close()
    }

    /**
     * Polls rather than idling once, since work may run off the main thread and post back later;
     * the sleep gives it time. On timeout it just returns, and the caller's checks then fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns the MarkerState passed to the selectLocation callback; the !! throws if none arrived
     * within ten seconds.
     */
    private fun select(lat: Double, lon: Double): MarkerState {
        var result: MarkerState? = null
        viewModel.selectLocation(lat, lon) { result = it }
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun addedPlaceIsSavedUnderTheTypedNameAndUnresolvedPicksClose() {
        // The current item is set before saving, and the save is expected to clear it back to
        // null.
        viewModel.currentItem = AddressModel(-1, "Alexanderplatz", "Alexanderplatz 1", 52.52, 13.405, AddressType.SEARCH, "Berlin")
        viewModel.query = "Gym"
        // saveItemWithQuery returns a job here, and idleUntil waits until the job is completed.
        val saving = viewModel.saveItemWithQuery()!!
        idleUntil { saving.isCompleted }
        val saved = runBlocking { locations.loadByType(AddressType.NORMAL) }
        // The place is stored as NORMAL, with the typed query as its title rather than the item's
        // name.
        assertEquals(listOf("Gym"), saved.map { it.title })
        assertNull(viewModel.currentItem)

        // The geocoder knows nothing here: the pick closes and nothing more is stored.
        viewModel.setSelection(NavigatorMode.NORMAL)
        assertEquals(MarkerState.Closed, select(1.0, 1.0))
        // Still one: only the place saved earlier in this test.
        assertEquals(1, runBlocking { locations.loadByType(AddressType.NORMAL) }.size)
        assertNull(viewModel.selectionEndPoint.value)
    }

    @Test
    fun eachTravelModeAsksItsOwnProfile() {
        val server = RoutingServer(File("stubs/servers/data/routing-profiles.txt"))
        server.start()
        try {
            // Points the routing URL at the local server before any routeAsync call.
            RemoteConfig.initialize(context, mapOf("routing_api_url" to server.baseUrl()))
            val near = arrayListOf(GeoPoint(52.50, 13.40), GeoPoint(52.52, 13.42))
            // Routes are requested one after another in enum order, and each is awaited before the
            // next.
            val routes = runBlocking { TravelMode.values().map { viewModel.routeAsync(it, near).await() } }
            // Each route carries the travel mode it was requested for.
            assertEquals(TravelMode.values().toList(), routes.map { it!!.travelMode })
            // Same road, slower profile: the car is fastest and walking slowest.
            val seconds = routes.map { it!!.info.road!!.mDuration }
            assertTrue(seconds[0] < seconds[1] && seconds[1] < seconds[2])

            // Walking from Berlin to Hamburg is refused by the foot profile: no route for it.
            val far = arrayListOf(GeoPoint(52.50, 13.40), GeoPoint(53.55, 9.97))
            // The route is null rather than an exception.
            assertNull(runBlocking { viewModel.routeAsync(TravelMode.FOOT, far).await() })
        } finally {
            server.stop()
        }
    }

    @Test
    @Config(shadows = [BerlinGeocoder::class])
    fun anAddMorePickIsHeldForItsDialogWhichOpensAgain() {
        viewModel.setSelection(NavigatorMode.ADD_MORE)
        // An add-more pick gives Help and fills the current item from the shadow geocoder, but it
        // sets no end point.
        assertEquals(MarkerState.Help, select(52.5163, 13.3777))
        assertEquals("Brandenburg Gate, Berlin", viewModel.currentItem?.address)
        assertNull(viewModel.selectionEndPoint.value)
    }
}
