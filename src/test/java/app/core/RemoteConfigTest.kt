/*
 * Robolectric tests of remote-config lookups when nothing has been fetched. setUp loads the app
 * defaults before each test. Getters and the color helpers are then checked against those defaults
 * and against keys that do not exist. The last test only requires that the trackers and analytics
 * calls run without throwing.
 */
package app.core

import android.graphics.Color
import analytics.AnalyticsHelper
import com.google.firebase.analytics.analytics
import app.guide.RemoteDefaults
import helpers.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Before
    fun setUp() {
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), RemoteDefaults.getDefaults())
    }

    @Test
    fun appDefaultsAnswerWhenNothingIsFetched() {
        // The app's own value replaces the tutorial default of the same key.
        assertEquals("0134", RemoteConfig.getString("naz_promoted_apps"))
        assertTrue(RemoteConfig.isEnabled("subscribe_enable"))
        // getLong gives the default value back as a Long.
        assertEquals(30L, RemoteConfig.getLong("paywall_loading_timeout"))
        // getTimeout reads this key as the number 11.
        assertEquals(11L, RemoteConfig.getTimeout("rate_click_frequency"))
        // The key's string value is parsed as a color; the fallback 0 is not used, because the key
        // has a value.
        assertEquals(Color.parseColor("#6878E4"), UiUtils.parseColorOrDefault("tutorial_text_color", 0))
    }

    @Test
    fun unknownKeysAreOffEmptyAndZero() {
        assertFalse(RemoteConfig.isEnabled("no_such_flag"))
        assertEquals("", RemoteConfig.getString("no_such_key"))
        assertEquals(0L, RemoteConfig.getLong("no_such_key"))
        // An unknown key gives back the fallback passed in, here 7; parseColorOrNull gives null
        // instead.
        assertEquals(7, UiUtils.parseColorOrDefault("no_such_key", 7))
        assertEquals(null, UiUtils.parseColorOrNull("no_such_key"))
    }

    @Test
    fun trackersLogThroughAnalytics() {
        // This test has no assertions: it passes as long as none of these calls throws.
        MenuClickTracker("home").logPremium()
        ImpressionRevenueTracker.INSTANCE.logImpression(2.5)
        AnalyticsHelper.getInstance(AppContextHolder.context).logEvent("test_event", null)
        // The app's Firebase is set up at start, so code that goes through Firebase.analytics runs too.
        AnalyticsEvents.trackButtonClick("play")
        com.google.firebase.Firebase.analytics.logEvent("test_event", null)
    }
}
