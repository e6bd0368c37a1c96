/*
 * Runs the splash screen for an app-open ad. onEvent checks the ad unit id in debuggable builds
 * and reads a timeout from remote config. It then asks the AdManager to show an app-open ad under
 * the "splash" placement, and that request's callback moves on to the next activity. After the
 * show request it creates an app-open ad. Both its dismiss callback and, when the result is an
 * AppOpenAd, its onShowStart hook end in invokeCallback on this PendingCallback.
 */
package ads

import app.core.RemoteConfig
import app.core.UiUtils
import app.ads.PendingCallback
import androidx.activity.ComponentActivity
import android.content.Intent

class AppOpenSplashActivityHandler(
    private val adRemoteKey: AdManager,
    private val adKeyId: String?
) :
    PendingCallback() {

    override fun onEvent(
        activity: ComponentActivity,
        enableKey: String,
        nextActivity: Class<*>
    ) {

        // In debuggable builds, reject an ad unit id meant for interstitials
        if(UiUtils.isAppDebuggable(activity)){
            // The match ignores case and looks for a substring, so an id such as "Main_Inters_1"
            // is refused, while any id without those letters passes.
            if(adRemoteKey.getAdKey().lowercase().contains("inters")){
                throw IllegalArgumentException("Used AppOpen ad for Splash but an Interstitial Id was given.")
            }
        }

        // A configured timeout of zero is passed on as no timeout
        var duration = adKeyId?.let {
            // When adKeyId is null, no lookup happens, duration stays null and the show call gets
            // no timeout.
            RemoteConfig.getTimeout(it)
        }
        if (duration == 0L) {
            duration = null
        }

        adRemoteKey.showAppOpenAd(
            activity,
            activity,
            enableKey,
            duration,
            "splash"
        ) {
            // This lambda is handed to showAppOpenAd, so leaving the splash depends on the
            // AdManager invoking it.
            startNextActivity(activity, nextActivity)
        }

        val ad = adRemoteKey.createAppOpenAd(
            activity,
            enableKey
        ) {
            dismissAd(this@AppOpenSplashActivityHandler)
        }
        (ad as? AppOpenAd)?.onShowStart = { dismissAdWithResult(this@AppOpenSplashActivityHandler) }
    }

    companion object {
        /**
         * Copies any extras of the intent that launched the splash onto the new intent, then
         * finishes the splash so it does not remain under the next screen.
         */
        fun startNextActivity(activity: ComponentActivity, nextActivity: Class<*>){
            val intent = Intent(activity, nextActivity)
            activity.intent.extras?.apply {
                intent.putExtras(this)
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Both companion helpers forward to invokeCallback, so a dismiss and a show start release
         * the pending callback the same way.
         */
        fun dismissAd(m: AppOpenSplashActivityHandler){
            m.invokeCallback()
        }

        fun dismissAdWithResult(m: AppOpenSplashActivityHandler){
            m.invokeCallback()
        }
    }
}
