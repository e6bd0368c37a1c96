/*
 * Tests the traffic-sign screen against a local TrafficSignServer that the RemoteConfig sign URL
 * is pointed at. Each test picks a country through the country dialog, waits for loading to
 * finish, then lays out the list to read its rows. One test checks the fetched names, the flag and
 * the request the server logged. The other opens a sign's detail, watches the rewarded ad, and
 * inspects the share chooser and the JPEG file that was written. setUp must run before any screen
 * is built, because the URL and the provider cache are read when the screen is used.
 */
package lib.module.trafficsignsmodule

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiUrls
import com.norvedex.radar.trafficappfordriving.R
import java.io.File
import app.core.RemoteConfig
import app.country.dialog.CountryDialog
import app.guide.RemoteDefaults
import jalleza.ViewIds
import lib.module.trafficsignsmodule.presentation.TrafficSignDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.TrafficSignServer

@RunWith(RobolectricTestRunner::class)
class JalleZaMainActivityTest {
    private lateinit var server: TrafficSignServer

    @Before
    fun setUp() {
        // A fresh server per test, so each test's request log holds only its own calls.
        server = TrafficSignServer().start()
        val app = RuntimeEnvironment.getApplication()
        // The defaults map plus the pair gives a map in which the sign URL key maps to the local
        // server, replacing any default value for that key.
        RemoteConfig.initialize(app, RemoteDefaults.getDefaults() + (ApiUrls.SIGNS_URL_KEY to server.url))
        // FileProvider keeps each authority's roots in a static cache; every test has new folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Polls for up to 10 seconds. Idling the main looper runs the callbacks that background work
     * has posted, and the short sleep lets that work move on. Once the deadline has passed, the
     * next failed check fails the test with the given name.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds the screen, opens the country dialog, checks one radio button and confirms. It
     * returns only after the progress bar is GONE, which is taken as the list having been fetched
     * and bound.
     */
    private fun openWithCountry(buttonId: Int): JalleZaMainActivity {
        val activity = Robolectric.buildActivity(JalleZaMainActivity::class.java).setup().get()
        activity.binding.countryContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the fragment under this tag is missing or of another type.
        val dialog = activity.supportFragmentManager.findFragmentByTag("country_dialog") as CountryDialog
        val sheet = dialog.requireView()
        sheet.findViewById<RadioButton>(buttonId).isChecked = true
        sheet.findViewById<View>(ViewIds.choose).performClick()
        waitFor("the sign list") { activity.binding.progressBar.visibility == View.GONE }
        return activity
    }

    private fun shownNames(list: RecyclerView): List<String> {
        // Measuring and laying out exactly 1080 by 4000 px makes the list create its row views;
        // without this, childCount would be 0 and the result empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only rows that fit in the 4000 px height are read, which is enough for the short lists
        // served here.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ViewIds.txt_sign).text.toString() }
    }

    @Test
    fun theChosenCountrysSignsAreFetchedAndListedUnderItsFlag() {
        val activity = openWithCountry(ViewIds.germany)

        // The order must match the order the server returned.
        assertEquals(listOf("Vorfahrtstrasse", "Halt"), shownNames(activity.binding.recyclerView))
        assertEquals("Germany", activity.binding.countryText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.flagImage.visibility)
        // The server logs each request as its path, a space, then the package name.
        assertTrue(server.requests.contains("/v1/get_traffic_signs_1_germany ${activity.packageName}"))
    }

    @Test
    fun aSignsImageIsSharedThroughTheFileProvider() {
        val activity = openWithCountry(ViewIds.usa)
        val list = activity.binding.recyclerView
        // Called only for its layout side effect, so that child 0 exists and can be clicked.
        shownNames(list)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<TrafficSignDialogFragment>().single()
        // Gives the detail an 8 by 8 red bitmap, so the share has real pixels to encode.
        detail.item!!.image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        detail.requireView().findViewById<View>(ViewIds.btn_share).performClick()
        // The share waits for the rewarded ad: the user watches it.
        shadowOf(Looper.getMainLooper()).idle()
        // The ad dialog is taken to be the latest dialog shown; tapping watch lets the share go
        // ahead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_watch).performClick()
        var chooser: Intent? = null
        // The first started activity is kept, because reading nextStartedActivity consumes it.
        waitFor("the share chooser") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }

        // The chooser wraps the actual send intent under EXTRA_INTENT.
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content", uri.scheme)
        assertEquals("${activity.packageName}.provider", uri.authority)
        assertEquals("Yield\n\nSlow down and give way.", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("/cache/image.jpg", uri.path)
        val bytes = File(activity.cacheDir, "image.jpg").readBytes()
        // FF D8 starts every JPEG, so the cached file holds encoded image data.
        assertEquals(0xFF.toByte(), bytes[0])
        assertEquals(0xD8.toByte(), bytes[1])
    }
}
