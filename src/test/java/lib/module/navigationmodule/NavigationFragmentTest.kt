/*
 * Tests the navigation module's map screen end to end under Robolectric. Local servers answer
 * routing, place search and map tiles, BerlinGeocoder answers geocoding, and a phone-sized
 * configuration gives the map real dimensions. Before each test the servers start, remote config
 * points its URLs at them and location permissions are granted; afterwards the servers stop and
 * the static preference holders and click guard are cleared. Most tests open
 * NavigationMainActivity, feed GPS fixes through the shadow LocationManager and drive the screen
 * with tap and dragUpwards, both of which call assertReachable first, then poll with waitUntil.
 * Dialogs are found among the nav host's child fragments.
 */
package lib.module.navigationmodule

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import address.AddressModel
import address.AddressType
import address.ChipItem
import app.core.ClickGuard
import app.core.RemoteConfig
import app.data.PreferenceStore
import app.data.loadCarParkLocation
import app.facility.IdRes
import app.guide.RemoteDefaults
import app.places.PlacesModule
import app.navigation.ViewIds
import app.navigation2.RoutePlannerViewModel
import app.repository.AddressUseCase
import app.repository.LocationUseCase
import app.repository.QueryUseCase
import kotlinx.coroutines.runBlocking
import lib.module.mapmodule.domain.PlacesModel
import lib.module.mapmodule.presentation.savedplaces.SavedPlacesActivity
import lib.module.navigationmodule.presentation.NavigationModuleAddMoreMapDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleCarParkDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment
import lib.module.navigationmodule.presentation.NavigationModuleSearchLocationMapDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleTripSummaryFragment
import navigationdb.di.AddressDaoFactory
import navigationdb.di.AddressRepositoryFactory
import navigationdb.di.NavigationDatabaseFactory
import com.helper.ads.library.core.utils.CoreSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.osmdroid.views.overlay.Marker
import radardb.di.RadarDatabaseFactory
import radardb.di.RadarPointDaoFactory
import radardb.di.RadarPointRepositoryFactory
import radardb.usecase.RadarPointUseCase
import servers.PlaceSearchServer
import servers.RoutingServer
import servers.TileServer
import java.io.File
import java.time.Duration
import java.util.Locale

/** Hosts the navigation screen with the view model built by hand, as the DI graph would. */
class NavigationHostActivity : AppCompatActivity() {
    /**
     * The getter returns a new factory on each access. Every create call builds fresh
     * repositories: addresses from the navigation database and radar points from the radar
     * database.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = AddressRepositoryFactory.provide(AddressDaoFactory.provide(NavigationDatabaseFactory.provide(this@NavigationHostActivity)))
                val radars = RadarPointUseCase(RadarPointRepositoryFactory.provide(RadarPointDaoFactory.provide(RadarDatabaseFactory.provide(this@NavigationHostActivity))))
                // The factory ignores modelClass and always returns a RoutePlannerViewModel, so
                // that is the only model that can be requested through it.
                return RoutePlannerViewModel(applicationContext, radars, QueryUseCase(repository), LocationUseCase(repository), AddressUseCase(repository)) as T
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to everything the activity
        // inflates. Material components fail to inflate without a MaterialComponents theme.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // The container's id is android.R.id.content + 1, the same id the first test commits its
        // fragment into.
        setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content + 1 })
    }
}

/**
 * A phone-sized screen: fitting a route into the map leaves a 200-pixel border on each side, which
 * osmdroid cannot do (it loops) on a map narrower or lower than that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BerlinGeocoder::class], qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance per test, so each test gets its own servers. The data files
     * are resolved against the working directory.
     */
    private val routing = RoutingServer(File("stubs/servers/data/routing-profiles.txt"))
    private val places = PlaceSearchServer(File("stubs/servers/data/places.csv"))
    private val tiles = TileServer()

    @Before
    fun start() {
        // The servers start first because remote config below reads their base URLs.
        routing.start(); places.start(); tiles.start()
        // In Kotlin's map plus, later entries win, so these three URLs replace the defaults'
        // values for the same keys.
        RemoteConfig.initialize(app, RemoteDefaults.getDefaults() + mapOf(
            "routing_api_url" to routing.baseUrl(), "place_search_api_url" to places.baseUrl(), "osmdroid_url" to tiles.url))
        // Granting both permissions lets the screen request location updates, which fix then
        // delivers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The ad layer and the car-park store keep the preferences of the app they first saw; the next test gets its own. */
    @After
    fun forgetPreferences() {
        routing.stop(); places.stop(); tiles.stop()
        // Both holders are cleared by reflection so the next test builds them again from its own
        // application.
        CoreSharedPreferences::class.java.getDeclaredField("pref").apply { isAccessible = true }.set(null, null)
        PreferenceStore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(PreferenceStore, null)
        // Zeroed so the next test's first tap is not held back by this test's last one.
        ClickGuard.lastClickTime = 0
    }

    /**
     * Polls for up to 15 seconds, advancing the main looper by 100 ms per round and sleeping 10 ms
     * so server and database threads can progress. The final assertion carries what, so a timeout
     * names the step that never happened.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }

    /** A GPS fix, as the device's location service delivers it. */
    private fun fix(latitude: Double, longitude: Double) {
        // The fix is stamped with the current time and handed to the location manager's listeners.
        // The idle then runs the callbacks posted to the main thread.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The nav host's child fragments: the current destination plus any dialog fragment navigation
     * has shown.
     */
    private fun screen(activity: NavigationMainActivity) = activity.supportFragmentManager
        .findFragmentById(ViewIds.nav_host_fragment_activity_main)!!.childFragmentManager.fragments

    /**
     * single() fails unless exactly one navigation fragment is present.
     */
    private fun navigation(activity: NavigationMainActivity) = screen(activity).filterIsInstance<NavigationModuleNavigationFragment>().single()

    /**
     * Returns null when no dialog is shown, and also when more than one is.
     */
    private fun shownDialog(activity: NavigationMainActivity) = screen(activity).filterIsInstance<DialogFragment>().singleOrNull()

    /** The navigation screen at Berlin's centre, with the home address saved when one is given. */
    private fun openAtBerlin(home: AddressModel? = null): Pair<NavigationMainActivity, NavigationModuleNavigationFragment> {
        // A given home is written to the navigation database before the activity starts, so the
        // screen finds it when it loads its addresses.
        home?.let { runBlocking { QueryUseCase(AddressRepositoryFactory.provide(AddressDaoFactory.provide(NavigationDatabaseFactory.provide(app)))).saveAddress(it) } }
        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fix(52.5200, 13.4050)
        return activity to navigation(activity)
    }

    /** The plain map at Berlin's centre, zoomed in on the user by the follow-location control. */
    private fun openFollowingTheUser(): NavigationModuleNavigationFragment {
        val screen = openAtBerlin().second
        // Waiting until the zoom passes 18 ensures the follow control has centred and zoomed in
        // before the caller continues.
        tap(screen.binding!!.btnFollowLocation)
        waitUntil("map at the user") { screen.binding!!.map.zoomLevelDouble > 18 }
        return screen
    }

    /** A finger's tap: only on a control that is shown, with a size, where the screen can reach it. */
    private fun tap(view: View) {
        assertReachable(view)
        // Each tap resets the guard, so several taps in a row in one test all get through.
        ClickGuard.lastClickTime = 0
        view.performClick()
    }

    @Test
    fun screenOpensWithTheMapAndThePlaceCategories() {
        // The fragment is hosted outside the app's navigation graph, in NavigationHostActivity
        // with its hand-built view model factory.
        val activity = Robolectric.buildActivity(NavigationHostActivity::class.java).setup().get()
        val fragment = NavigationModuleNavigationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(fragment.binding?.map)
        val chips = fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_poi)
        // One chip for each ChipItem value.
        assertEquals(ChipItem.values().size, chips.adapter!!.itemCount)
    }

    @Test
    fun activityStartsUnderTheAppOnTheNavigationScreen() {
        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main)!!
        // The cast throws unless the graph's start destination is the navigation fragment.
        val screen = host.childFragmentManager.primaryNavigationFragment as NavigationModuleNavigationFragment
        assertNotNull(screen.binding?.map)
    }

    @Test
    fun goOnASavedPlaceOpensTheScreenRoutedToIt() {
        // The saved place lies at Brandenburg Gate's coordinates in BerlinGeocoder's table.
        runBlocking { PlacesModule.providePlacesRepository(app).insert(PlacesModel(name = "Gate", address = "Pariser Platz", latitude = 52.5163, longitude = 13.3777)) }
        val saved = Robolectric.buildActivity(SavedPlacesActivity::class.java).setup().get()
        val list = saved.findViewById<RecyclerView>(IdRes.recycler)
        waitUntil("place listed") { list.findViewHolderForAdapterPosition(0) != null }
        // The go button starts the navigation activity. The intent it sent is replayed on the next
        // line to build NavigationMainActivity.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(lib.module.mapmodule.R.id.btn_go))

        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java, shadowOf(saved).nextStartedActivity).setup().get()
        // The fix gives the route its starting point.
        fix(52.5200, 13.4050)
        val screen = navigation(activity)
        // A non-null third part of routeResult is taken as the sign that a route has arrived.
        waitUntil("routed") { screen.navigatorViewModel.routeResult.value?.third != null }
        val end = screen.navigatorViewModel.selectionEndPoint.value!!
        assertEquals(52.5163, end.lat!!, 1e-6)
        assertEquals(13.3777, end.longitude!!, 1e-6)
        // The route drawn on the map ends at the place.
        val drawn = screen.overlays!!.getRoutePolyline()!!.actualPoints
        assertEquals(52.5163, drawn.last().latitude, 1e-4)
        // The where-to-go card is hidden while a route is on screen.
        assertEquals(View.GONE, screen.binding!!.cardWhereToGo.visibility)
    }

    /** In the open search dialog, looks "Alex" up and picks the first place found. */
    private fun pickAlexanderplatz(activity: NavigationMainActivity) {
        waitUntil("search open") { shownDialog(activity) is NavigationModuleSearchLocationMapDialogFragment }
        val search = (shownDialog(activity) as NavigationModuleSearchLocationMapDialogFragment).binding
        search.etTypeALocation.setText("Alex")
        // IME_ACTION_GO submits the query as the keyboard's Go key would.
        search.etTypeALocation.onEditorAction(EditorInfo.IME_ACTION_GO)
        waitUntil("address found") { search.recyclerResults.findViewHolderForAdapterPosition(0) != null }
        tap(search.recyclerResults.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    @Test
    fun whereToGoRoutesThePickedAddressAndTheRouteViewsControlsShowTheRouteGoBackToTheMapAndAddAPlace() {
        val (activity, screen) = openAtBerlin()
        val binding = screen.binding!!
        tap(binding.cardWhereToGo)
        pickAlexanderplatz(activity)
        // Both conditions are required: the search dialog has closed and the route has arrived.
        waitUntil("routed") { shownDialog(activity) == null && screen.navigatorViewModel.routeResult.value?.third != null }
        assertEquals("Alexanderplatz, Berlin", screen.navigatorViewModel.selectionEndPoint.value?.address)
        assertEquals(52.5219, screen.navigatorViewModel.routeInfo.value!!.endPoint!!.lat!!, 1e-6)
        // Zooming in to 19 first means the overview check proves the map zoomed out far enough to
        // show Alexanderplatz at 52.5219, 13.4132.
        binding.map.controller.setZoom(19.0)
        tap(binding.btnOverview)
        waitUntil("whole route in view") { binding.map.zoomLevelDouble < 19 && binding.map.boundingBox.contains(52.5219, 13.4132) }

        tap(binding.btnHome)
        // The home control returns to the plain map: the where-to-go card and car-park entry are
        // shown and the end point is cleared.
        waitUntil("plain map") { binding.cardWhereToGo.visibility == View.VISIBLE && binding.imgCarPark.visibility == View.VISIBLE }
        assertNull(screen.navigatorViewModel.selectionEndPoint.value)

        // Add-more reuses the same search, then opens its own dialog with the picked address
        // filled in.
        tap(binding.btnAddMore)
        pickAlexanderplatz(activity)
        waitUntil("add-more dialog") { shownDialog(activity) is NavigationModuleAddMoreMapDialogFragment }
        val addMore = (shownDialog(activity) as NavigationModuleAddMoreMapDialogFragment).binding
        assertEquals("Alexanderplatz, Berlin", addMore.etAddress.text.toString())
        addMore.etAddressName.setText("Meeting point")
        tap(addMore.btnAddAddress)
        // The saved entry must appear as the first row under the name typed in.
        waitUntil("listed in my places under its name") { addMore.recyclerAddresses.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(ViewIds.txt_address_name)?.text == "Meeting point" }
    }

    /** A finger on the window drags the map [pixels] upwards from its middle, in small steps. */
    private fun dragUpwards(map: View, pixels: Int) {
        assertReachable(map)
        // The touch points are in window coordinates because the events are sent to the root view,
        // as a real finger's would be.
        val at = IntArray(2).also { map.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        // Each of the 10 steps moves y up by pixels/10, 20 ms apart, from pixels/2 below the map's
        // middle to pixels/2 above it. For example, 300 pixels runs from 150 below the middle to
        // 150 above it in 30-pixel steps.
        fun send(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 20L, action, at[0] + map.width / 2f, at[1] + (map.height + pixels) / 2f - pixels * step / 10f, 0).let {
            map.rootView.dispatchTouchEvent(it)
            it.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
        // Runs the map's scroll handling queued by the gesture.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aVerticalDragMovesTheMapSouthAndTheTargetPicksThePlaceAtItsNewCentre() {
        val screen = openFollowingTheUser()
        val binding = screen.binding!!
        // At zoom 12 a 300-pixel drag covers enough latitude to move the centre more than 0.04
        // degrees.
        binding.map.controller.setZoom(12.0)
        val start = binding.map.mapCenter.latitude
        dragUpwards(binding.map, 300)
        assertTrue("map moved south", binding.map.mapCenter.latitude < start - 0.04)

        // With the centre below 52.48, at about longitude 13.405, BerlinGeocoder's squared-degree
        // distance puts Potsdamer Platz at about 0.0017 and Brandenburg Gate at about 0.0021. The
        // southernmost place therefore wins.
        tap(binding.imgTargetLocation)
        // The place nearest the new centre, no longer Alexanderplatz north of the start.
        waitUntil("destination picked") { screen.navigatorViewModel.selectionEndPoint.value != null }
        assertEquals("Potsdamer Platz, Berlin", screen.navigatorViewModel.selectionEndPoint.value!!.address)
    }

    @Test
    fun myPlacesOpenOnceAHomeIsPickedAndTheCarParkEntrySaysNoneIsSaved() {
        val (activity, screen) = openAtBerlin()
        tap(screen.binding!!.imgHome)
        pickAlexanderplatz(activity)
        // The home control's contentDescription changes to the home string once a home address is
        // kept.
        waitUntil("home kept") { shownDialog(activity) == null && screen.binding!!.imgHome.contentDescription == app.getString(overlay.R.string.navigation_module_home) }
        // With a home saved, the add-address control opens the my-places dialog (the add-more
        // dialog class).
        tap(screen.binding!!.btnAddAddress)
        waitUntil("my places open") { shownDialog(activity) is NavigationModuleAddMoreMapDialogFragment }
        tap((shownDialog(activity) as NavigationModuleAddMoreMapDialogFragment).binding.btnBack)
        waitUntil("my places closed") { shownDialog(activity) == null }

        // No car park is marked yet: the car-park dialog says so.
        tap(screen.binding!!.imgCarPark)
        // With no car park saved, the car-park entry opens a dialog instead of moving the map.
        waitUntil("car-park dialog open") { shownDialog(activity) is NavigationModuleCarParkDialogFragment }
        assertEquals(app.getString(overlay.R.string.navigation_module_no_car_park_saved), (shownDialog(activity) as NavigationModuleCarParkDialogFragment).binding.txtNoCar.text.toString())
    }

    @Test
    fun aFinishedTripShowsItsSummaryWhoseCarParkTheCarParkEntryShows() {
        // Start is offered within 1 km of the destination.
        val (activity, screen) = openAtBerlin(AddressModel(0, "Home", "Alexanderplatz", 52.5219, 13.4132, AddressType.HOME, null))
        val binding = screen.binding!!
        // The saved home is about 0.6 km from the opening fix (about 0.21 km north and 0.55 km
        // east), inside that 1 km. Tapping it therefore routes straight home without a search.
        tap(binding.imgHome)
        waitUntil("routed home") { screen.navigatorViewModel.routeResult.value?.third != null }
        assertEquals("Home", screen.navigatorViewModel.selectionEndPoint.value?.title)
        tap(binding.btnStart)
        // Two fixes during the trip give it a distance. The last one, 52.5100, 13.3800, is what
        // the summary can mark as the car park.
        fix(52.5150, 13.3900)
        fix(52.5100, 13.3800)
        tap(binding.btnFinishTheTrip)
        waitUntil("summary open") { shownDialog(activity) is NavigationModuleTripSummaryFragment }
        val summary = (shownDialog(activity) as NavigationModuleTripSummaryFragment).binding
        // The comma is swapped for a dot because the distance may be formatted with the locale's
        // decimal comma.
        assertTrue(summary.txtDistanceValue.text.toString().replace(',', '.').toDouble() > 0)
        tap(summary.btnMarkAsParkingPlace)
        // Polls the stored car-park location until the mark has been saved.
        waitUntil("car park kept") { runBlocking { loadCarParkLocation(app) } != null }
        tap(summary.btnClose)
        waitUntil("summary closed") { shownDialog(activity) == null }

        tap(binding.imgCarPark)
        waitUntil("car park shown") { binding.imgCarParkClose.visibility == View.VISIBLE }
        // With a car park saved, the entry centres the map on it, the last fix of the trip, and
        // opens no dialog.
        assertEquals(52.51, binding.map.mapCenter.latitude, 1e-4)
        assertEquals(13.38, binding.map.mapCenter.longitude, 1e-4)
        assertNull(shownDialog(activity))
        tap(binding.imgCarParkClose)
        waitUntil("plain map") { binding.cardWhereToGo.visibility == View.VISIBLE }
    }

    @Test
    fun aCategoryChipShowsTheNearbyPlacesOrSaysNoneIsNear() {
        val screen = openFollowingTheUser()
        val binding = screen.binding!!
        // A finger's tap: the chip reacts to pressed clicks only.
        val tapFuel = { binding.recyclerPoi.findViewHolderForAdapterPosition(ChipItem.FUEL.ordinal)!!.itemView.run { assertReachable(this); isPressed = true; performClick(); isPressed = false } }
        // Right after following the user, the map is zoomed in past 18, so no fuel station is
        // found and a toast asks to zoom out.
        tapFuel()
        waitUntil("none near") { ShadowToast.showedToast(app.getString(overlay.R.string.navigation_module_please_try_by_zoom_out)) }
        assertFalse(binding.map.overlays.any { it is Marker && it.position.latitude == 52.5205 })

        // Three zoom-outs, each given a second of looper time, widen the map until the fuel search
        // finds the station at latitude 52.5205.
        repeat(3) {
            tap(binding.btnZoomOut)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        tapFuel()
        waitUntil("fuel station marked") { binding.map.overlays.any { it is Marker && it.position.latitude == 52.5205 } }
    }

    @Test
    fun aNearSpeedCameraShowsItsLimitInTheLocalesUnits() {
        val locale = Locale.getDefault()
        // The default locale is switched to US so the limit is shown in miles per hour. The
        // finally block restores it for other tests.
        Locale.setDefault(Locale.US)
        try {
            val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // On the 50 km/h camera of the radar table.
            fix(41.0082, 28.9784)
            val screen = navigation(activity).binding!!
            waitUntil("limit shown") { screen.txtSpeedLimitUnit.text.toString() == "mph" }
            // 50 km/h is about 31.07 mph, shown as "31".
            assertEquals("31", screen.txtSpeedLimit.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
