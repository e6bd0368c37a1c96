/*
 * Robolectric tests that drive the splash interstitial handler and the app-open overlay on a real
 * ComponentActivity, with remote values that turn both ads on. setUp runs before each test, so
 * every test starts from the same remote config and a not-purchased state. Ad work is posted
 * rather than run at once, so each test calls idle() to drain the main looper before checking what
 * was started, finished or added to the window.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.core.AppOpenAdDisplay
import app.core.RemoteConfig
import ads2.HexAdKey
import com.helper.ads.library.core.utils.CoreSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * An empty activity used only as the start target, so the test can compare its class name with
     * the intent the splash starts.
     */
    class NextActivity : Activity()

    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        RemoteConfig.initialize(
            activity,
            mapOf(
                "splash_inters_unit" to "5e5e",
                "resume_open_unit" to "6f6f",
                "splash_inters_enabled" to true,
                "resume_open_enabled" to true,
            )
        )
        // Reset before each test, so a purchase state left by an earlier test does not carry over.
        CoreSharedPreferences.setPurchaseState(activity, false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun splashInterstitialIsShownThenTheNextScreenOpens() {
        val handler = InterstitialSplashActivityHandler(HexAdKey("splash_inters_unit"), null)
        var callbacks = 0
        handler.setCallback { callbacks++ }
        // Passes the flag key that setUp set to true, and the activity class the handler opens
        // once the ad is over.
        handler.onEvent(activity, "splash_inters_enabled", NextActivity::class.java)
        idle()

        // nextStartedActivity reads the intent the shadow recorded, and it is only there after
        // idle() has run the posted work.
        assertEquals(NextActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // Both the start of the show and the dismissal reach the splash.
        assertEquals(2, callbacks)
    }

    @Test
    fun appOpenAdCoversTheScreenOnceWhileShown() {
        var overlays = 0
        val display = AppOpenAdDisplay.AppOpenAdBuilder(HexAdKey("resume_open_unit"), "resume_open_enabled").apply {
            setShowOnce(true)
            setDismissCallback { overlays++ }
        }.build()
        display.attach(activity)
        display.setCurrentActivity(activity)
        idle()

        val decor = activity.window.decorView as FrameLayout
        // The child count is taken first, so the checks hold however many children the decor view
        // starts with.
        val before = decor.childCount
        display.show()
        assertEquals(before + 1, decor.childCount)
        // Idling runs the posted dismissal, which takes the overlay back off the decor view.
        idle()
        assertEquals(before, decor.childCount)

        // Shown once: a later return to the app shows nothing, even with a new ad loaded.
        display.show()
        idle()
        // overlays counts dismiss callbacks, so a count of one means the second show() led to no
        // dismissal.
        assertEquals(1, overlays)
    }
}
