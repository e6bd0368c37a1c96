/*
 * End-to-end Robolectric tests with the real App: splash to MainActivity, the home menu, the
 * features hub opening each module's activity, back on home, app-open ads when the app returns,
 * the daily reminder switch, the licences list, radar settings being stored, and the head-up
 * display's speed page and service binding. startMain resets androidx.startup and the shared
 * preferences, lets the splash run 20 simulated seconds and opens the activity it launched. Every
 * screen opened through open is recorded and closed in reverse after each test. RecyclerView rows
 * are reached through row, which lays the list out at 1080 by 1920 so the holder exists before a
 * click.
 */
package com.norvedex.radar.trafficappfordriving

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.core.RemoteConfig
import app.location3.UnitSystem
import app.settings.SettingsStore
import app.guide.RemoteDefaults
import app.telderel.SpeedUnitFragment
import com.example.quizmodule.QuizMainActivity
import com.google.android.gms.maps.SupportMapFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.hupd.ui.HeadUpDisplayActivity
import com.library.radar.ui.radar.MainRadarActivity
import com.library.radar.ui.radar.utils.LocationUpdatesService
import com.mikepenz.aboutlibraries.R as LibsR
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.norvedex.radar.trafficappfordriving.notification.NotificationsFragment
import com.norvedex.radar.trafficappfordriving.ui.home.HomeFragment
import com.norvedex.radar.trafficappfordriving.ui.home.adapter.MenuItemAdapter
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity
import com.norvedex.radar.trafficappfordriving.ui.satellite.SatelliteActivity
import com.norvedex.radar.trafficappfordriving.ui.settings.SettingFragment
import com.norvedex.radar.trafficappfordriving.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import lib.module.trafficsignsmodule.JalleZaMainActivity
import module.offlinemap.osmdroid.OfflineMapActivity
import notifications.NotificationCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The whole start with the real App: splash, main, home, the drawer's feature hub, and each module
 * the hub opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * idleFor moves the main looper's clock forward and runs the posts due within that span, so
     * splash and ad timers pass without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun shownFragment(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * An EXACTLY spec forces the given pixel size whatever the list asks for.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * scrollToPosition only requests a scroll; the explicit measure and layout pass binds the
     * holder for that position, and the !! throws if it is still not laid out.
     */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * One simulated second after the click lets the navigation or activity start it posts take
     * place.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).itemView.performClick()
        idle(1)
    }

    /**
     * Controllers in opening order; leave closes them newest first so each screen is torn down
     * before the one below it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(screen: Class<T>, intent: Intent?) =
        Robolectric.buildActivity(screen, intent).setup().also { screens += it }

    /** ProcessLifecycleOwner counts started screens for the whole run: each test leaves the app. */
    @After
    fun leave() = screens.asReversed().forEach { it.close() }

    /** App → splash → main, as a later session with the quiz country already chosen. */
    private fun startMain(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The tests need the manifest's App class, not a plain Application.
        assertTrue(app is App)
        // A device starts the manifest's providers with a new process; Robolectric does not, and
        // keeps androidx.startup's initializer from earlier tests.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        CoreSharedPreferences.tryInit(app)
        // Preferences are cleared and then marked as a later session with country DE and endpoint
        // "de"; commit writes them before the splash reads them.
        CoreSharedPreferences.pref!!.edit().clear().putBoolean("IS_FIRST_SESSION", false)
            .putString("selectedCountryCode", "DE").putString("endPoint", "de").commit()

        val splash = open(SplashActivity::class.java, null)
        idle(20)
        // The splash must have launched MainActivity, which the test then opens with that very
        // intent.
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = open(MainActivity::class.java, toMain)
        // The splash finished itself; the host stops and destroys it.
        splash.close()
        // Five simulated seconds let MainActivity finish its start before the menu is used.
        idle(5)
        return main
    }

    /** Taps the home menu's entry titled [title]. */
    /** Home's features row, then the hub's row for the module. */
    private fun openFromHub(main: MainActivity, key: String) {
        openMenu(main, R.string.screens_menu_features)
        // The positions come from rebuilding the catalog; sortedBy is stable and false sorts
        // before true, so unread entries come first in catalog order. indexOf gives -1 for a key
        // that is missing, and row then throws.
        val keys = NotificationCatalog.buildNotifications(main).sortedBy { it.isRead }.map { it.moduleKey }
        clickRow((shownFragment(main) as NotificationsFragment).b.recyclerView, keys.indexOf(key))
    }

    private fun openMenu(main: MainActivity, title: Int) {
        val home = shownFragment(main) as HomeFragment
        // first throws NoSuchElementException when no row's title equals the string; each
        // candidate row is laid out through row before its title is read.
        val menu = home.requireView().findViewById<RecyclerView>(R.id.menu_list)
        clickRow(menu, (0 until menu.adapter!!.itemCount).first {
            (row(menu, it) as MenuItemAdapter.MenuViewHolder).binding.title.text == main.getString(title)
        })
    }

    @Test
    fun splashOpensHomeAndTheHubOpensEachModule() {
        val app = RuntimeEnvironment.getApplication()
        val main = startMain().get()
        openMenu(main, R.string.screens_menu_features)
        val hub = shownFragment(main) as NotificationsFragment
        assertEquals(app.getString(R.string.screens_features), hub.requireView().findViewById<TextView>(R.id.title).text)

        // Each hub key maps to the activity its row must start; the loop checks all six.
        val opens = mapOf(
            "test_questions" to QuizMainActivity::class.java,
            "hud" to HeadUpDisplayActivity::class.java,
            "satellite" to SatelliteActivity::class.java,
            "offline_maps" to OfflineMapActivity::class.java,
            "radar_detector" to MainRadarActivity::class.java,
            "traffic_signs" to JalleZaMainActivity::class.java,
        )
        val list = hub.b.recyclerView
        // The keys are ordered as in openFromHub so that a key's index is its row in the hub.
        val keys = NotificationCatalog.buildNotifications(app).sortedBy { it.isRead }.map { it.moduleKey }
        var satellite: Intent? = null
        for ((key, screen) in opens) {
            clickRow(list, keys.indexOf(key))
            // nextStartedActivity takes the intent off the queue without opening the activity, so
            // the hub stays shown for the next row.
            val started = shadowOf(main).nextStartedActivity
            // The key is the assertion message, so a failure names the module.
            assertEquals(key, screen.name, started?.component?.className)
            if (key == "satellite") satellite = started
        }

        // The satellite screen opens with its map.
        val map = open(SatelliteActivity::class.java, satellite).get()
            .supportFragmentManager.findFragmentById(R.id.gMap)
        // The map fragment must exist and have its view once the satellite screen is opened with
        // the hub's intent.
        assertTrue(map is SupportMapFragment && map.view != null)
    }

    @Test
    fun backOnHomeWithTheDrawerClosedAsksToLeave() {
        val main = startMain().get()
        // With the drawer closed, back on home is expected to add the exit dialog under the tag
        // "app_exit_dialog".
        main.onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("app_exit_dialog"))
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBack() {
        // Remote config serves an app-open ad unit.
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), RemoteDefaults.getDefaults() + ("app_lovin_app_open_id" to "3a3a"))
        val main = startMain()
        val decor = main.get().window.decorView as ViewGroup
        // Worked case: with one decor child before leaving, the ad over the returning screen makes
        // two.
        val views = decor.childCount

        // Pause and stop take the only started screen to the background; restart brings the app
        // back, which is when the app-open ad is expected.
        main.pause().stop()
        idle(1)
        main.restart()
        assertEquals(views + 1, decor.childCount)
        // The ad closes itself, so the next test's ads may show.
        idle(1)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToAMainScreenOpenedAgain() {
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), RemoteDefaults.getDefaults() + ("app_lovin_app_open_id" to "3a3a"))
        // The main screen is left, then opened again while the process lives.
        startMain().close()
        val main = open(MainActivity::class.java, null)
        idle(1)
        val decor = main.get().window.decorView as ViewGroup
        val views = decor.childCount

        main.pause().stop()
        idle(1)
        main.restart()
        assertEquals(views + 1, decor.childCount)
        // The ad closes itself, so the next test's ads may show.
        idle(1)
    }

    @Test
    fun settingsSwitchCancelsAndSetsTheDailyReminder() {
        val main = startMain().get()
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        // The start schedules the daily reminder; the switch then removes it and sets it again.
        assertNotNull(alarms.peekNextScheduledAlarm())
        openMenu(main, R.string.screens_menu_settings)
        val switch = (shownFragment(main) as SettingFragment).requireView().findViewById<View>(R.id.toggle_switch)

        switch.performClick()
        assertNull(alarms.peekNextScheduledAlarm())
        switch.performClick()
        assertNotNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun licencesRowListsTheAppsLibraries() {
        val main = startMain().get()
        openMenu(main, R.string.screens_menu_settings)
        (shownFragment(main) as SettingFragment).requireView().findViewById<View>(R.id.consent_form_button).performClick()
        val licences = shadowOf(main).nextStartedActivity
        // A device opens only the activities the manifest declares.
        assertNotNull(main.packageManager.resolveActivity(licences, 0))

        val list = open(LibsActivity::class.java, licences).get().findViewById<RecyclerView>(LibsR.id.cardListView)
        idle(1)
        val names = (0 until list.adapter!!.itemCount).map {
            // A row without a libraryName view gives the text "null" through toString on null,
            // which cannot match either expected name.
            row(list, it).itemView.findViewById<TextView>(LibsR.id.libraryName)?.text.toString()
        }
        assertTrue(names.containsAll(listOf("Kotlin Stdlib", "AboutLibraries View Library")))
    }

    @Test
    fun radarSettingsAreStoredBeforeTheirScreenCloses() {
        val main = startMain().get()
        openFromHub(main, "radar_detector")
        // The radar screen is opened with the intent the hub row started.
        val radar = open(MainRadarActivity::class.java, shadowOf(main).nextStartedActivity).get()
        radar.findViewById<View>(R.id.btn_settings).performClick()
        idle(1)

        // The four keys written by OK; unit_length comes last and must hold the key of the unit
        // picked with btn_km.
        val settings = listOf("level_warning", "sound_state", "notif_state", "unit_length")
        var stored: List<String>? = null
        val host = radar.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The listener reads the store when navigation returns to the start destination, so the
        // values seen are those already written as the settings screen closes.
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.radarStartradarfragment) {
                stored = runBlocking { settings.map { SettingsStore(radar).readSetting(it) } }
            }
        }
        radar.findViewById<View>(R.id.btn_km).performClick()
        radar.findViewById<View>(R.id.btn_ok).performClick()
        // The test waits up to 100 rounds of a 20 ms sleep and one simulated second until the
        // listener has read the store.
        for (wait in 1..100) if (stored == null) Thread.sleep(20).also { idle(1) }

        // Each of OK's four writes is in the store as the screen closes.
        assertEquals(UnitSystem.KM.key(), stored!!.last())
        // The test takes the text "null" as a key that was not written.
        assertTrue(stored!!.none { it == "null" })
    }

    /** The hub's head-up display, with its speed page. */
    private fun openHeadUpDisplay(): Pair<HeadUpDisplayActivity, SpeedUnitFragment> {
        val main = startMain().get()
        openFromHub(main, "hud")
        val hud = open(HeadUpDisplayActivity::class.java, shadowOf(main).nextStartedActivity).get()
        idle(1)

        val host = hud.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // The speed page is a child of the navigation fragment, not a destination itself; first
        // throws if no SpeedUnitFragment is there.
        return hud to host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is SpeedUnitFragment } as SpeedUnitFragment
    }

    @Test
    fun headUpDisplayShowsSpeedUnitAndLimit() {
        val page = openHeadUpDisplay().second
        // A fix at 50 km/h with a 50 limit ahead.
        page.onLocationChanged(Location("gps").apply { speed = 13.9f })
        page.onSpeedLimitReceived(50)
        idle(1)
        // Each text must be non-empty and fully visible on screen: getGlobalVisibleRect returns
        // true and the visible height equals the view's height, so no part is clipped.
        for (id in listOf(R.id.txt_speed, R.id.txt_speed_unit, R.id.txt_speed_small)) {
            val text = page.requireView().findViewById<TextView>(id)
            val shown = Rect()
            assertTrue(text.text.isNotEmpty() && text.getGlobalVisibleRect(shown) && shown.height() == text.height)
        }
    }

    @Test
    fun leavingTheHeadUpDisplayLetsGoOfTheLocationService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.setupService(LocationUpdatesService::class.java)
        // The binder is registered so the head-up display's bindService reaches this service and
        // the bound connections can be counted.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationUpdatesService::class.java), service.onBind(Intent()))
        openHeadUpDisplay()
        assertTrue(shadowOf(app).boundServiceConnections.isNotEmpty())

        // The last recorded controller is the head-up display; stopping it must leave no bound
        // connection.
        screens.last().pause().stop()
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun theSpeedArrowPointsTheSameAfterTheLayoutsSwapBack() {
        val (hud, page) = openHeadUpDisplay()
        // The same fix is fed before and after the left and right buttons swap the layouts, so the
        // arrow's rotation must not change.
        val fix = Location("gps").apply { speed = 13.9f }
        page.onLocationChanged(fix)
        val before = hud.findViewById<View>(R.id.img_speed_arrow).rotation
        hud.findViewById<View>(R.id.img_btn_left).performClick()
        hud.findViewById<View>(R.id.img_btn_right).performClick()
        page.onLocationChanged(fix)
        assertEquals(before, hud.findViewById<View>(R.id.img_speed_arrow).rotation)
    }
}
