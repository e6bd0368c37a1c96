/*
 * Exercises the ad layer under Robolectric with the remote settings given in setUp, covering
 * interstitial, native, rewarded and paid-user cases. The inner Screen plays the screen side of
 * AdController: it never shows its own ad, counts tryShow calls and returns a HexAdKey for its
 * key. Tests call idle() to drain the main looper, so queued loads and dismissals finish before
 * the assertions.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.core.AdViewHandler
import app.core.ClickGuard
import app.core.RemoteConfig
import ads2.HexAdKey
import com.helper.ads.library.core.utils.AdController
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.R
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private lateinit var activity: ComponentActivity
    /**
     * JUnit creates a new test instance for each test, so this count starts at 0 in every test.
     */
    private var triedShow = 0

    /** The screen side of the facade, as the main screen plays it: no own ad, the key's manager. */
    private inner class Screen(private val key: String) : AdViewHandler {
        override fun load(activity: Activity, layout: LinearLayout?, tag: String?, callback: ((Boolean) -> Unit)?) {}
        override fun show(activity: Activity, layout: LinearLayout?, tag: String?, callback: ((Boolean) -> Unit)?) {}
        override fun loadIn(activity: Activity, layout: LinearLayout?, adType: AdFormat.AdType, tag: String?, callback: ((Boolean) -> Unit)?) {}
        override fun tryShow(activity: Activity, lifecycle: LifecycleOwner, adPosition: String?, tag: String?, useTestAd: Boolean, fallbackCallback: Runnable?): Boolean {
            triedShow++
            return false
        }
        override fun getAdInfo(): AdManager = HexAdKey(key)
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Every test reads its ad units and enable flags from this map. The key off_enabled is
        // absent, which the last assertion of adUnitsMustBeLowercaseHex relies on.
        RemoteConfig.initialize(
            activity,
            mapOf(
                "inters_unit" to "0a1b2c",
                "native_unit" to "3d4e5f",
                "paid_unit" to "77aa",
                "upper_unit" to "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID",
                "rewarded_unit" to "9b9b",
                "rewarded_enabled" to true,
                "inters_enabled" to true,
                "native_enabled" to true,
            )
        )
        // Tests start as non-paying users; paidUserGetsNoAd changes this.
        CoreSharedPreferences.setPurchaseState(activity, false)
        ClickGuard.lastClickTime = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Installs a new Screen before each request so AdController uses that key's manager. done is
     * wrapped as the Runnable that AdController calls when the request finishes.
     */
    private fun showInterstitial(key: String, done: () -> Unit) {
        ClickGuard.lastClickTime = 0
        AdController.init(Screen(key))
        AdController.showInterstitial(activity, activity, "inters_enabled", "test", Runnable { done() })
    }

    @Test
    fun interstitialRunsThroughTheControllerToItsDismissCallback() {
        var closed = 0
        // Nothing is loaded yet: the request starts a load and goes on at once.
        showInterstitial("inters_unit") { closed++ }
        assertEquals(1, closed)
        assertEquals(1, triedShow)
        // Draining the looper lets the load started by the first request complete before the
        // second request.
        idle()

        // Now an ad is loaded: it is shown and the callback waits for its dismissal.
        showInterstitial("inters_unit") { closed++ }
        assertEquals(1, closed)
        assertTrue(BaseAd.isAdShowing())
        // The dismissal arrives through the looper; only then does the second callback run and the
        // showing flag clear.
        idle()
        assertEquals(2, closed)
        assertFalse(BaseAd.isAdShowing())
    }

    @Test
    fun nativeSlotIsFilledWithTheNetworkAd() {
        val slot = LinearLayout(activity)
        HexAdKey("native_unit").loadNativeAd(activity, slot, ads3.NativeAdStyle(AdFormat.AdType.NATIVE_BANNER), "native_enabled")
        // A spacer keeps the room while the ad loads.
        assertEquals(1, slot.childCount)
        assertNull(slot.findViewById<TextView>(R.id.txt_headline))
        idle()
        // After loading, the child count is still 1, so the ad view has taken the spacer's place.
        assertEquals(1, slot.childCount)
        assertEquals("Ad", slot.findViewById<TextView>(R.id.txt_headline).text.toString())
    }

    @Test
    fun paidUserGetsNoAd() {
        CoreSharedPreferences.setPurchaseState(activity, true)
        var closed = 0
        showInterstitial("paid_unit") { closed++ }
        // With the purchase state set, the callback runs at once and Screen.tryShow is never
        // reached.
        assertEquals(1, closed)
        assertEquals(0, triedShow)

        val slot = LinearLayout(activity)
        HexAdKey("paid_unit").loadNativeAd(activity, slot, ads3.NativeAdStyle(AdFormat.AdType.NATIVE_LARGE), "native_enabled")
        assertNull(HexAdKey("paid_unit").createInterstitialAd(activity, "inters_enabled", null, null))
        idle()
        // The slot stays empty even after the looper drains; not even the spacer is added.
        assertEquals(0, slot.childCount)
    }

    @Test
    fun adUnitsMustBeLowercaseHex() {
        // The value configured for upper_unit yields no interstitial, while the value for
        // inters_unit yields one.
        assertNull(HexAdKey("upper_unit").createInterstitialAd(activity, "inters_enabled", null, null))
        assertNotNull(HexAdKey("inters_unit").createInterstitialAd(activity, "inters_enabled", null, null))
        // A disabled enable key also gives no ad.
        assertNull(HexAdKey("inters_unit").createInterstitialAd(activity, "off_enabled", null, null))
    }

    @Test
    fun rewardedAdReportsTheEarnedReward() {
        val placement = HexAdKey("rewarded_unit")
        // The ad returned by load is cast to RewardedAd so the test can load it directly with its
        // own callback.
        val ad = placement.load(activity, "rewarded_enabled", null) {} as RewardedAd
        var loaded: Boolean? = null
        ad.loadAd(activity, activity, null, false) { loaded = it }
        idle()
        assertEquals(true, loaded)

        var rewarded: Boolean? = null
        // show reports through its callback whether the reward was earned, and the test expects
        // true once the looper drains.
        placement.show(activity, "rewarded_enabled", "share") { rewarded = it }
        idle()
        assertEquals(true, rewarded)
    }
}
