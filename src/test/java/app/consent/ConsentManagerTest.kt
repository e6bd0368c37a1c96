/*
 * Robolectric test of the consent sequence. requestConsentInfo reports whether a form is required,
 * and startConsentFlow then runs the flow and reports through its callback. After that, the stored
 * consent and the ads-allowed flag are checked. Each of the first two calls is followed by idling
 * the main looper, because their results arrive through posted work.
 */
package app.consent

import android.os.Looper
import androidx.activity.ComponentActivity
import app.ads.TestIdConfig
import app.core.ConsentStorage
import app.core.RemoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    @Test
    fun consentFormIsShownOnceThenAdsMayBeRequested() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The host has no google-services values, so the test names a Firebase app itself.
        if (FirebaseApp.getApps(activity).isEmpty()) {
            FirebaseApp.initializeApp(
                activity,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
            )
        }
        // Set before any consent call, because the test expects the info request to report that a
        // form is required.
        RemoteConfig.initialize(activity, mapOf("google_consent_dialog" to true))

        // Nullable, so the assertion also fails if the callback never runs.
        var required: Boolean? = null
        ConsentManager.requestConsentInfo(activity) { required = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, required)

        val results = mutableListOf<Boolean>()
        ConsentManager.startConsentFlow(activity, false) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry is expected; a second one would mean the callback fired twice for a
        // single flow.
        assertEquals(listOf(false), results)
        assertEquals(true, ConsentStorage(activity).consent)
        assertTrue(TestIdConfig.getInstance().adsAllowed)

        // Consent obtained: a second flow completes at once without a form.
        ConsentManager.startConsentFlow(activity, false) { results += it }
        // No idle comes before this check, so the second result must already be in the list when
        // startConsentFlow returns.
        assertEquals(listOf(false, false), results)
    }
}
