/*
 * Loads a MaxAppOpenAd and keeps the loaded SDK object as the Loaded state. showInternal stores
 * the completion callback. The listener runs that callback, then clears it, when the ad is hidden
 * or fails to display.
 */
package app.ads.applovin

import adstate.AdResult
import android.app.Activity
import com.applovin.mediation.ads.MaxAppOpenAd

class AppOpenAd(adUnitId: String) : ads.AppOpenAd(adUnitId) {
    private var onClosed: (() -> Unit)? = null

    override fun request(activity: Activity) {
        val ad = MaxAppOpenAd(adUnitId, activity)
        ad.setListener(MaxFullScreenListener("app open", { onLoaded(ad) }, { onFailed(it) }) {
            onClosed?.invoke()
            onClosed = null
        })
        ad.setRevenueListener(revenueListener(activity))
        ad.loadAd()
    }

    override fun showInternal(show: AdResult.Loaded<*>, activity: Activity, tag: String?, onComplete: (() -> Unit)?) {
        onClosed = onComplete
        (show.ad() as MaxAppOpenAd).showAd()
    }
}
