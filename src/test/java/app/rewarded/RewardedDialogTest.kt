/*
 * Shows a RewardedDialog for the "guide_share" key in an unpaid app with rewarded ads enabled in
 * remote config, then checks that watching grants the reward. The callback receives the result as
 * a Boolean. rewarded starts as null, so the final check tells a grant apart from no call at all.
 * Idling the main looper after show and after the click lets posted work run before each check.
 */
package app.rewarded

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.RemoteConfig
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedDialogTest {
    @Test
    fun rewardIsGivenAfterTheAdIsWatched() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RemoteConfig.initialize(activity, mapOf("app_lovin_rewarded_id" to "4c4c", "app_lovin_rewarded_enabled" to true))
        CoreSharedPreferences.setPurchaseState(activity, false)

        var rewarded: Boolean? = null
        val dialog = RewardedDialog(activity, "guide_share") { rewarded = it }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // The watch button is offered once the rewarded ad has loaded.
        val watch = dialog.findViewById<View>(R.id.btn_watch)!!
        assertTrue(watch.isEnabled)
        assertEquals(View.VISIBLE, watch.visibility)

        watch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The one click both hands true to the callback and dismisses the dialog.
        assertEquals(true, rewarded)
        assertFalse(dialog.isShowing)
    }
}
