/*
 * Runs the splash screen for an interstitial. In debuggable builds, onEvent refuses ids that look
 * like app-open ids. It then asks the AdManager to show an interstitial with a remote-config
 * timeout, the "splash" placement and the next activity class. After that it creates an
 * interstitial whose dismiss callback and onShowStart hook both end in invokeCallback. Unlike the
 * app-open handler, moving on is left to showInterstitialAd, which receives the target class.
 */
package ads

import app.core.RemoteConfig
import app.core.UiUtils
import app.ads.PendingCallback
import androidx.activity.ComponentActivity

class InterstitialSplashActivityHandler(
    private val adRemoteKey: AdManager,
    private val adKeyId: String?
) : PendingCallback() {

    override fun onEvent(
        activity: ComponentActivity,
        enableKey: String,
        nextActivity: Class<*>,
    ) {
        // In debuggable builds, reject an ad unit id meant for app open ads
        if(UiUtils.isAppDebuggable(activity)){
            // Both spellings are matched without regard to case, so ids containing "AppOpen" or
            // "app_open" are both refused.
            if(adRemoteKey.getAdKey().lowercase().contains("app_open") ||
                adRemoteKey.getAdKey().lowercase().contains("appopen")
            ){
                throw IllegalArgumentException("Used Interstitial ad for Splash but an AppOpen Id was given.")
            }
        }

        // A configured timeout of zero is passed on as no timeout
        var duration = adKeyId?.let {
            RemoteConfig.getTimeout(it)
        }
        if (duration == 0L){
            duration = null
        }
        adRemoteKey.showInterstitialAd(
            activity,
            activity,
            enableKey,
            duration,
            "splash",
            nextActivity
        )

        val ad = adRemoteKey.createInterstitialAd(
            activity,
            enableKey,
            null
        ) {
            dismissAd(this@InterstitialSplashActivityHandler)
        }

        (ad as? InterstitialAd)?.onShowStart = {
            dismissAdWithResult(this@InterstitialSplashActivityHandler)
        }
    }

    companion object {
        /**
         * Both helpers call invokeCallback, so a dismiss and a show start have the same effect on
         * the pending callback.
         */
        fun dismissAd(p: InterstitialSplashActivityHandler) {
            p.invokeCallback()
        }

        fun dismissAdWithResult( p: InterstitialSplashActivityHandler) {
            p.invokeCallback()
        }
    }
}
