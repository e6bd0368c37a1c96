/*
 * Robolectric test of showRateGatedInterstitial called from a fragment. Twelve clicks are
 * simulated; each one either opens the rate dialog or goes straight to the ad step, and the
 * callback must finish once per click. The rate counter is reset and the defaults are loaded
 * first, because both decide which clicks show the dialog.
 */
package app.guide

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.ClickGuard
import app.core.RateDialogController
import app.core.RemoteConfig
import app.rating.RateDialogFragment
import app.splash.BaseRateDialogFragment
import com.norvedex.radar.trafficappfordriving.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateAdGateTest {

    @Test
    fun rateDialogOnTheStartClickAndEveryFrequencyClickElseTheAdStep() {
        RateDialogController.resetCount(null)
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), RemoteDefaults.getDefaults())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is added with commitNow, so it is attached before the first click.
        val host = Fragment(R.layout.guide_icon_item)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        var finished = 0
        val dialogClicks = mutableListOf<Int>()
        for (click in 1..12) {
            // Each click comes later than the click guard's 750 ms.
            ClickGuard.lastClickTime = 0L
            host.showRateGatedInterstitial("guide_likes") { finished++ }
            // Idling for one second lets the posted dialog work run before the fragment is looked
            // up.
            looper.idleFor(Duration.ofSeconds(1))
            // The dialog is looked up by its tag; null means this click went straight to the ad
            // step.
            val dialog = activity.supportFragmentManager.findFragmentByTag("RATE_DIALOG") as RateDialogFragment?
            if (dialog != null) {
                dialogClicks += click
                // Closed unrated the first time (the ad step follows); rated 3 stars the second.
                if (dialogClicks.size == 1) dialog.dispatch(BaseRateDialogFragment.Action.Dismiss)
                else dialog.submitRating(3)
                // Two seconds let the dismissal or rating, and whatever follows it, finish before
                // the next click.
                looper.idleFor(Duration.ofSeconds(2))
            }
        }
        // Remote defaults: start at click 5, then every 11th; once rated, no more dialogs.
        assertEquals(listOf(5, 11), dialogClicks)
        // Every click finishes exactly once, whether or not the dialog appeared.
        assertEquals(12, finished)
    }
}
