/*
 * Drives SubscribeManager.showPaywall with remote config, Firebase, the stored purchase flag and
 * the Adapty profile set per test. It checks when the paywall opens, what it lists and when the
 * done callback runs. setUp builds an activity, turns subscriptions on, marks the app unpaid and
 * enables the manager's UI on the shared SubscribeManager instance before every test. The paywall
 * is looked up by view id in the activity window, so a missing purchase button means no paywall is
 * showing. tearDown restores an Adapty profile with no access levels, so the premium profile from
 * one test does not carry into the next.
 */
package app.subscribe

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.core.RemoteConfig
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.R
import com.norvedex.radar.trafficappfordriving.ui.util.CustomPaywall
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private lateinit var activity: ComponentActivity

    /**
     * Each call re-initializes the same keys and changes only subscribe_enable. showPaywall is
     * given the key "adapty_placement_id", which maps to "test_placement" here.
     */
    private fun config(subscribeEnabled: Boolean) = RemoteConfig.initialize(
        activity,
        mapOf(
            "subscribe_enable" to subscribeEnabled,
            "subscribe_api_key" to "test_key",
            "adapty_placement_id" to "test_placement",
            "paywall_loading_timeout" to 30L,
        )
    )

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The host has no google-services values, so the test names a Firebase app itself.
        if (FirebaseApp.getApps(activity).isEmpty()) {
            FirebaseApp.initializeApp(
                activity,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
            )
        }
        config(true)
        CoreSharedPreferences.setPurchaseState(activity, false)
        SubscribeManager.getInstance().setUiEnabled(true)
    }

    @After
    fun tearDown() {
        Adapty.setProfileForTest(AdaptyProfile(null, emptyMap()))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showPaywall(done: () -> Unit) =
        SubscribeManager.getInstance().showPaywall(activity, "adapty_placement_id", "test", CustomPaywall::class.java, done)

    private fun find(id: Int): View? = activity.window.decorView.findViewById(id)

    @Test
    fun paywallListsItsPlansABuyEndsUnpaidAndItClosesWithItsCallback() {
        var done = 0
        showPaywall { done++ }
        idle()
        // The plans, longest period first.
        val plans = find(R.id.products_container) as ViewGroup
        // Each plan row's price view is read in child order.
        assertEquals(
            listOf("\$39.99", "\$7.99", "\$2.99"),
            (0 until plans.childCount).map { plans.getChildAt(it).findViewById<TextView>(R.id.price).text.toString() }
        )
        assertEquals(0, done)

        // The purchase is cancelled: nothing is paid and the paywall stays.
        find(R.id.purchase_button)!!.performClick()
        idle()
        // A cancelled purchase leaves the stored purchase flag off and done unchanged.
        assertFalse(CoreSharedPreferences.purchaseIsActive)
        assertNotNull(find(R.id.purchase_button))
        assertEquals(0, done)

        // Only the close button ends the paywall: done runs exactly once and the paywall views
        // leave the window.
        find(R.id.close_button)!!.performClick()
        idle()
        assertEquals(1, done)
        assertNull(find(R.id.purchase_button))
        assertFalse(CoreSharedPreferences.purchaseIsActive)
    }

    @Test
    fun callbackRunsWhenSubscriptionsAreOff() {
        config(false)
        var done = 0
        showPaywall { done++ }
        // With subscribe_enable off, the callback runs inside showPaywall itself, before any
        // looper idle, and no paywall is added.
        assertEquals(1, done)
        assertNull(find(R.id.purchase_button))
    }

    @Test
    fun premiumAccessLevelIsStoredAndSkipsThePaywall() {
        Adapty.setProfileForTest(AdaptyProfile("user", mapOf("premium" to AdaptyProfile.AccessLevel(true))))
        // initUserInfo reads the premium access level from the profile and stores it as the
        // purchase flag, which isSubscribed then reports.
        SubscribeManager.getInstance().initUserInfo(activity)
        assertTrue(CoreSharedPreferences.purchaseIsActive)
        assertTrue(SubscribeManager.isSubscribed(activity))

        var done = 0
        showPaywall { done++ }
        // A subscribed user gets the callback at once, and no paywall is shown.
        assertEquals(1, done)
        assertNull(find(R.id.purchase_button))
    }
}
