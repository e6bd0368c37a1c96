/*
 * A full-screen rewarded ad that reports AdType.REWARDED, waits up to 15 seconds and is not
 * reloaded; isReady simply returns the shown flag.
 */
package ads

import app.ads.RewardedAdController

abstract class RewardedAd(
    adUnitId: String
) : FullScreenAd(adUnitId), RewardedAdController {
    override val adType: AdType
        get() = AdType.REWARDED
    override val timeoutSeconds = 15L

    init {
        shouldReload = false
    }

    /**
     * show resets shown, so isReady reports false afterwards until something sets shown back to
     * true.
     */
    override fun show() {
        shown = false
    }

    var shown = false

    override fun isReady(): Boolean {
        return shown
    }
}
