package com.norvedex.radar.trafficappfordriving

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.quizmodule.QuizMainActivity
import com.google.android.gms.maps.SupportMapFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.hupd.ui.HeadUpDisplayActivity
import com.library.radar.ui.radar.MainRadarActivity
import com.norvedex.radar.trafficappfordriving.notification.NotificationsFragment
import com.norvedex.radar.trafficappfordriving.ui.home.HomeFragment
import com.norvedex.radar.trafficappfordriving.ui.home.adapter.MenuItemAdapter
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity
import com.norvedex.radar.trafficappfordriving.ui.satellite.SatelliteActivity
import com.norvedex.radar.trafficappfordriving.ui.splash.SplashActivity
import lib.module.trafficsignsmodule.JalleZaMainActivity
import module.offlinemap.osmdroid.OfflineMapActivity
import notifications.NotificationCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The whole start with the real App: splash, main, home, the drawer's feature hub, and each module
 * the hub opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun shownFragment(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).itemView.performClick()
        idle(1)
    }

    @Test
    fun splashOpensHomeAndTheHubOpensEachModule() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        CoreSharedPreferences.tryInit(app)
        // A later session, with the quiz country already chosen on the country screen.
        CoreSharedPreferences.pref!!.edit().clear().putBoolean("IS_FIRST_SESSION", false)
            .putString("selectedCountryCode", "DE").putString("endPoint", "de").commit()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(20)
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idle(5)

        val home = shownFragment(main) as HomeFragment
        val menu = home.requireView().findViewById<RecyclerView>(R.id.menu_list)
        val features = (0 until menu.adapter!!.itemCount).first {
            (row(menu, it) as MenuItemAdapter.MenuViewHolder).binding.title.text == app.getString(R.string.screens_menu_features)
        }
        clickRow(menu, features)
        val hub = shownFragment(main) as NotificationsFragment

        val opens = mapOf(
            "test_questions" to QuizMainActivity::class.java,
            "hud" to HeadUpDisplayActivity::class.java,
            "satellite" to SatelliteActivity::class.java,
            "offline_maps" to OfflineMapActivity::class.java,
            "radar_detector" to MainRadarActivity::class.java,
            "traffic_signs" to JalleZaMainActivity::class.java,
        )
        val list = hub.b.recyclerView
        val keys = NotificationCatalog.buildNotifications(app).sortedBy { it.isRead }.map { it.moduleKey }
        var satellite: Intent? = null
        for ((key, screen) in opens) {
            clickRow(list, keys.indexOf(key))
            val started = shadowOf(main).nextStartedActivity
            assertEquals(key, screen.name, started?.component?.className)
            if (key == "satellite") satellite = started
        }

        // The satellite screen opens with its map.
        val map = Robolectric.buildActivity(SatelliteActivity::class.java, satellite).setup().get()
            .supportFragmentManager.findFragmentById(R.id.gMap)
        assertTrue(map is SupportMapFragment && map.view != null)
    }
}
