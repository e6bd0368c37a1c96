package com.library.radar.ui.radar

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.res2.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainRadarActivityTest {

    @Test
    fun opensOnTheStartMenuAndBackLeavesTheModule() {
        val controller = Robolectric.buildActivity(MainRadarActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main) as NavHostFragment
        assertEquals(ViewIds.radarStartradarfragment, host.navController.currentDestination?.id)
        val start = activity.findViewById<View>(RuntimeEnvironment.getApplication().resources
            .getIdentifier("btn_start", "id", activity.packageName))
        assertEquals(View.VISIBLE, start.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }
}
