/*
 * Loads a MaxInterstitialAd into the Loaded state. showInternal keeps onComplete, and the listener
 * runs it and then drops it when the ad is hidden or cannot be displayed. Because it is dropped,
 * it runs at most once for each show.
 */
package app.ads.applovin

import adstate.AdResult
import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd

class InterstitialAd(adUnitId: String) : ads.InterstitialAd(adUnitId) {
    private var onClosed: (() -> Unit)? = null

    override fun request(activity: Activity) {
        val ad = MaxInterstitialAd(adUnitId, activity)
        ad.setListener(MaxFullScreenListener("interstitial", { onLoaded(ad) }, { onFailed(it) }) {
            onClosed?.invoke()
            onClosed = null
        })
        ad.setRevenueListener(revenueListener(activity))
        ad.loadAd()
    }

    override fun showInternal(show: AdResult.Loaded<*>, activity: Activity, tag: String?, onComplete: (() -> Unit)?) {
        onClosed = onComplete
        (show.ad() as MaxInterstitialAd).showAd()
    }
}
