/*
 * Tests the offline map screen with tiles served by a local TileServer and a shadowed geocoder
 * that returns one canned address. Before and after each test, the cached places database objects
 * in PlacesModule are cleared by reflection, so saved and recent places never leak between tests.
 * searchCentralStation drives the search box until a Marker overlay appears. The tests then check
 * tile fetching and the recent search list, and that saving from the marker's popup lists the
 * place on the saved places screen. Each test destroys its map activity before ending or before
 * opening another screen.
 */
package module.offlinemap.osmdroid

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.os.Looper
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.module.mapmodule.presentation.savedplaces.SavedPlacesActivity
import app.core.ClickGuard
import app.core.RemoteConfig
import app.facility.IdRes
import app.offlinemap.binding.OfflineMapsLayoutInfoPopupBinding
import app.offlinemaps.resources.Id
import app.offlinemaps.resources.Str
import app.places.PlacesModule
import kotlinx.coroutines.runBlocking
import module.offlinemap.osmdroid.fragments.OsmdroidFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import servers.TileServer
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OfflineMapTest {
    /**
     * Created per test instance, so every test gets its own server and request list.
     */
    private val tiles = TileServer()

    @Before
    fun start() {
        // Clears state left by an earlier test class before this test touches the database.
        forgetPlaces()
        tiles.start()
        // Only the tile URL key is set, pointing osmdroid at the local server.
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), mapOf("osmdroid_url" to tiles.url))
    }

    @After
    fun stop() {
        tiles.stop()
        // Clears again so the next test builds its database afresh.
        forgetPlaces()
        // Ad calls made here must not hold back the next test's first ad call.
        ClickGuard.lastClickTime = 0
    }

    /** Drops the process-wide places database so each test opens its own. */
    private fun forgetPlaces() {
        // Each named cached field is set to null on the PlacesModule object itself. The names must
        // match its declared fields, or getDeclaredField throws.
        listOf("database", "placesDao", "searchHistoryDao", "placesRepository", "searchHistoryRepository").forEach {
            PlacesModule::class.java.getDeclaredField(it).apply { isAccessible = true }.set(PlacesModule, null)
        }
    }

    private fun idle() {
        // Advancing the looper clock by 50 ms also runs posted work that is delayed up to that
        // long. The sleep gives background threads time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as the condition holds or 10 seconds pass. The condition is then checked
        // once more, so a late success still passes.
        while (!condition() && System.currentTimeMillis() < deadline) idle()
        assertTrue(what, condition())
    }

    /** The offline map with "Central Station" searched and marked. */
    private fun searchCentralStation(): Pair<ActivityController<OfflineMapActivity>, OsmdroidFragment> {
        val app = RuntimeEnvironment.getApplication()
        // Without this extra the screen would not open in offline maps mode.
        val intent = Intent(app, OfflineMapActivity::class.java).putExtra("map_type", "OFFLINE_MAPS")
        val controller = Robolectric.buildActivity(OfflineMapActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        // The map fragment sits inside the nav host's child fragment manager. single() fails
        // unless exactly one fragment is there.
        val fragment = activity.supportFragmentManager.findFragmentById(Id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.single() as OsmdroidFragment
        val binding = fragment.binding
        val found = Address(Locale.US).apply {
            featureName = "Central Station"
            setAddressLine(0, "Station Square 1")
            latitude = 52.379
            longitude = 4.900
        }
        // Any reverse or forward lookup on this geocoder now yields only this address.
        shadowOf(fragment.geocoder).setFromLocation(listOf(found))

        // Resets the click throttle so the search button click is not dropped as too soon after an
        // earlier one.
        ClickGuard.lastClickTime = 0
        binding.btnMapSearch.performClick()
        binding.edittextMapSearch.setText("Central Station")
        // The search action on the edit text is what starts the geocoder lookup.
        binding.edittextMapSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        waitUntil("marker shown") { binding.mapView.overlays.any { it is Marker } }
        return controller to fragment
    }

    @Test
    fun addressSearchPutsMarkerAndIsKeptAsRecentSearch() {
        val app = RuntimeEnvironment.getApplication()
        val (controller, fragment) = searchCentralStation()
        val binding = fragment.binding
        // The map's tiles come from the tile URL setting.
        assertEquals(tiles.url, (binding.mapView.tileProvider.tileSource as OnlineTileSourceBase).getTileURLString(0L).substringBefore("0/0/0"))

        // Drawing the map asks for its tiles.
        val map = binding.mapView
        // coerceAtLeast(1) keeps createBitmap from failing if the map has not been given a size
        // yet.
        map.draw(Canvas(Bitmap.createBitmap(map.width.coerceAtLeast(1), map.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // The server appends requests on its own thread, so the list is read under its lock.
        waitUntil("tiles fetched from the tile server") { synchronized(tiles.requests) { tiles.requests.isNotEmpty() } }

        val marker = binding.mapView.overlays.filterIsInstance<Marker>().single()
        assertEquals("Central Station", marker.title)
        assertEquals(52.379, marker.position.latitude, 1e-6)

        // The repository call suspends, so runBlocking waits for the stored rows; 20 caps how many
        // recent entries load.
        val saved = runBlocking { PlacesModule.provideSearchHistoryRepository(app).loadRecent(20) }
        assertEquals(listOf("Central Station"), saved.map { it.name })

        // The recent searches list shows it when the search opens again.
        binding.btnMapSearch.performClick()
        // An empty query shows the recent searches list instead of results.
        binding.edittextMapSearch.setText("")
        waitUntil("recent search listed") {
            binding.recyclerRecentSearches.findViewHolderForAdapterPosition(0) != null
        }
        val row = binding.recyclerRecentSearches.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Central Station", row.findViewById<TextView>(Id.txt).text.toString())
        // No map threads stay behind for the next tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun savedMarkerIsListedOnTheSavedPlacesScreen() {
        val app = RuntimeEnvironment.getApplication()
        val (controller, fragment) = searchCentralStation()
        val map = fragment.binding.mapView
        val marker = map.overlays.filterIsInstance<Marker>().single()
        // A tap on the drawn marker opens its popup.
        map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
        val at = map.projection.toPixels(marker.position, null)
        // Taps 10 px above the marker's projected point, which must fall inside the drawn icon for
        // the marker to treat the tap as its own.
        marker.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y - 10f, 0), map)
        // The popup's views are bound from the latest PopupWindow the app showed.
        val popup = OfflineMapsLayoutInfoPopupBinding.bind(shadowOf(app).latestPopupWindow.contentView)
        popup.btnSave.performClick()
        // The success toast is the signal that the save to the database has finished.
        waitUntil("saved") { ShadowToast.showedToast(app.getString(Str.offline_maps_place_saved_successfully)) }
        // Destroyed before the next screen opens, so no map threads outlive this activity.
        controller.pause().stop().destroy()

        val saved = Robolectric.buildActivity(SavedPlacesActivity::class.java).setup().get()
        val list = saved.findViewById<RecyclerView>(IdRes.recycler)
        // The saved places list loads asynchronously, hence the wait for its first row.
        waitUntil("place listed") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Central Station", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(IdRes.txt_title).text.toString())
    }
}
