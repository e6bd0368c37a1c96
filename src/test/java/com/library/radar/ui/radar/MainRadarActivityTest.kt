/*
 * Robolectric tests drive MainRadarActivity and its location service on a phone-sized screen. They
 * cover the start menu and back, Start opening NewRadarFragment and Start/Stop returning, a
 * history row opened from its trip icon, and the service holding back a worse network fix after a
 * GPS fix. The activity tests build the screen with setup() and read the NavHostFragment's current
 * destination only after idling the main looper, because clicks and navigation post work there.
 * The history test writes its row before the activity starts, and the location test pushes fixes
 * through the shadow LocationManager to a listener it adds to the service.
 */
package com.library.radar.ui.radar

import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.location.listener.LocationUpdateListener
import app.model.HistoryRecord
import app.model.HistoryRepository
import app.res2.ViewIds
import app.viewmodel.RadarViewModel
import com.library.baseradar.data.database.AppDatabase
import com.library.radar.ui.radar.fragments.NewRadarFragment
import com.library.radar.ui.radar.utils.LocationUpdatesService
import kotlinx.coroutines.runBlocking
import lib.module.navigationmodule.assertReachable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The qualifiers fix a 411dp by 891dp screen at xxhdpi for every test here, so layouts and
 * reachability checks are measured at that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainRadarActivityTest {

    @Test
    fun opensOnTheStartMenuAndBackLeavesTheModule() {
        // setup() runs create, start, resume and visible, so the nav graph has already placed its
        // start destination when the asserts run.
        val controller = Robolectric.buildActivity(MainRadarActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main) as NavHostFragment
        assertEquals(ViewIds.radarStartradarfragment, host.navController.currentDestination?.id)
        val start = activity.findViewById<View>(RuntimeEnvironment.getApplication().resources
            .getIdentifier("btn_start", "id", activity.packageName))
        assertEquals(View.VISIBLE, start.visibility)

        // The test expects back on the start destination to finish the activity rather than keep
        // the user inside the module; idling lets the dispatched back work run before isFinishing
        // is read.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startOpensTheRadarWithTheGraphsViewModelAndRepositories() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not bind real services, so the started instance's binder is registered
        // under its component name and the activity's bindService connects to this same service.
        val service = Robolectric.setupService(LocationUpdatesService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdatesService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(MainRadarActivity::class.java).setup().get()
        val start = activity.findViewById<View>(app.resources.getIdentifier("btn_start", "id", activity.packageName))
        // performClick fires even on a view no finger could reach, so reachability is asserted
        // before the click.
        assertReachable(start)
        start.performClick()
        shadowOf(activity.mainLooper).idle()

        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main) as NavHostFragment
        assertEquals(ViewIds.radarNewradarfragment, host.navController.currentDestination?.id)
        // The host's primary navigation fragment is the one at the current destination, so this
        // cast holds once the destination was checked just above.
        val radar = host.childFragmentManager.primaryNavigationFragment as NewRadarFragment
        assertNotNull(radar.view)
        assertNotNull(radar.historyRepository)
        assertNotNull(radar.userRadarRepository)
        // With the activity as owner the provider returns the activity-scoped RadarViewModel, and
        // its radars must already be set once the radar screen is up.
        assertNotNull(ViewModelProvider(activity)[RadarViewModel::class.java].radars)

        // The trip's Start/Stop, as a finger reaches it, ends the trip on the start menu.
        val startStop = radar.binding.newradarBtnStartStop
        assertReachable(startStop)
        startStop.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals(ViewIds.radarStartradarfragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aCollapsedHistoryRowOpensItsDetailsFromItsTripIcon() {
        val app = RuntimeEnvironment.getApplication()
        // runBlocking waits for the suspending insert, so the row is stored before the activity
        // and its history list load.
        runBlocking {
            HistoryRepository(AppDatabase.getDatabase(app).getRadarDao())
                .insertHistory(HistoryRecord(date = "01.01.2026", time = "08:00", maxSpeed = "88"))
        }
        val activity = Robolectric.buildActivity(MainRadarActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main) as NavHostFragment
        // Navigating straight to the history destination skips the start menu.
        host.navController.navigate(ViewIds.radarHistoryfragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(com.norvedex.radar.trafficappfordriving.R.id.rv_history)
        // The list may fill only after work outside the main looper, so the test alternates idling
        // with 10 ms sleeps for up to 5 seconds until position 0 has a holder; if none appears,
        // the !! below throws.
        val end = System.currentTimeMillis() + 5000
        while (list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.img_trip).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The destination is still the history screen, so the trip icon opens the details inside
        // the row; "88" is the maxSpeed inserted above, now shown in tv_max_speed.
        assertEquals(ViewIds.radarHistoryfragment, host.navController.currentDestination?.id)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("88", row.findViewById<TextView>(ViewIds.tv_max_speed).text.toString())
    }

    @Test
    fun aWorseNetworkFixRightAfterAGpsFixIsNotPassedOn() {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted so the service's location requests are allowed.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.setupService(LocationUpdatesService::class.java)
        // onStartCommand is called directly with a null intent and zero flags and start id; the
        // test relies on this registering the service for location updates.
        service.onStartCommand(null, 0, 0)
        val passed = mutableListOf<String>()
        service.addLocationListener(object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) { passed += location.provider!! }
        })
        val now = System.currentTimeMillis()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Worked case: a GPS fix with 5 m accuracy at now, then a network fix with 50 m accuracy
        // 1000 ms later; the second is ten times less accurate and arrives one second after, so
        // only "gps" should reach the listener.
        for ((provider, accuracy, time) in listOf(Triple("gps", 5f, now), Triple("network", 50f, now + 1000))) {
            locations.simulateLocation(Location(provider).also {
                it.latitude = 41.0; it.longitude = 29.0; it.accuracy = accuracy; it.time = time
            })
        }
        // Idling runs the queued deliveries before the recorded providers are compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("gps"), passed)
    }
}
