/*
 * A full-screen interstitial that reports AdType.INTERSTITIAL, waits up to 15 seconds and is
 * flagged to reload.
 */
package ads

import app.ads.InterstitialAdController

abstract class InterstitialAd(
    adUnitId: String
) : FullScreenAd(adUnitId), InterstitialAdController{
    override val adType: AdType
        get() = AdType.INTERSTITIAL

    override val timeoutSeconds = 15L

    init {
        shouldReload = true
    }

}
