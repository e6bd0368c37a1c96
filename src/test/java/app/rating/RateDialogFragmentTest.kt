/*
 * Checks when RateDialogFragment.show puts up the rating dialog and what it reports back through
 * its result callback. setUp hosts a bare fragment in a fresh activity and sets the remote
 * frequencies to 11, with a start of 5. It also clears the shared preferences and resets the
 * controller's click count, so every test counts from zero. Each call to clickForRate counts as
 * one click. The dialog is found by its "RATE_DIALOG" tag, and every result is appended to
 * results.
 */
package app.rating

import android.os.Looper
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.RateDialogController
import app.core.RemoteConfig
import app.splash.BaseRateDialogFragment
import app.splash.SplashRateState
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.R
import org.junit.Assert.assertEquals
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
class RateDialogFragmentTest {
    /**
     * A plain fragment whose only role is to be the anchor that show attaches the dialog to.
     */
    private lateinit var host: Fragment
    private val results = mutableListOf<SplashRateState.Result>()

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        host = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        RemoteConfig.initialize(activity, mapOf("rate_click_frequency" to 11L, "rate_click_start_frequency" to 5L))
        CoreSharedPreferences.tryInit(activity)
        CoreSharedPreferences.pref!!.edit().clear().commit()
        RateDialogController.resetCount(null)
    }

    /**
     * Idles the main looper so the dialog's fragment transaction runs before the lookup. Returns
     * null when this click did not show the dialog.
     */
    private fun clickForRate(): RateDialogFragment? {
        RateDialogFragment.show(host, null, "rate_click_frequency", "rate_click_start_frequency") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return host.parentFragmentManager.findFragmentByTag("RATE_DIALOG") as RateDialogFragment?
    }

    @Test
    fun dialogShowsOnStartClickThenEveryFrequencyClicks() {
        val shownOn = mutableListOf<Int>()
        // With a start of 5 and a frequency of 11, 22 clicks must show the dialog on exactly
        // clicks 5, 11 and 22. Each shown dialog is dismissed before the next click, and every
        // dismissal reports Unknown.
        for (click in 1..22) {
            val dialog = clickForRate()
            if (dialog != null) {
                shownOn.add(click)
                dialog.dispatch(BaseRateDialogFragment.Action.Dismiss)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(listOf(5, 11, 22), shownOn)
        assertTrue(results.all { it is SplashRateState.Result.Unknown })
    }

    @Test
    fun lowRatingIsStoredAndFinishesWithoutAskingAgain() {
        // Clicks 1 to 4 show nothing, and the fifth click shows the dialog.
        repeat(4) { assertNull(clickForRate()) }
        val dialog = clickForRate()
        assertNotNull(dialog)
        // Submitting a rating of 2 with the button ends the flow with Finished and saves 2 as the
        // stored rate count.
        dialog!!.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        dialog.requireView().findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results.last() is SplashRateState.Result.Finished)
        assertEquals(2, CoreSharedPreferences.getRateCount())

        // A stored rating answers at once, with no dialog.
        results.clear()
        // Resetting the click count leaves the stored rating in place. So each of the next five
        // clicks reports Prompt(2) straight away, instead of waiting for the start click.
        RateDialogController.resetCount(null)
        repeat(5) { clickForRate() }
        assertEquals(List(5) { SplashRateState.Result.Prompt(2) }, results)
    }
}
