/*
 * Requests a MAX banner view. When it loads, the view itself becomes the Loaded state for a
 * container to show. A load failure becomes an AdLoadException tagged APP_LOVIN and banner,
 * carrying the SDK's error code and message. Display, click, hide and expand events are ignored.
 */
package app.ads.applovin

import ads.AdType
import ads.ContainerAd
import android.app.Activity
import app.ads.BannerAdViewHolder
import ads.error.AdLoadException
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/** A 320x50 MAX banner. */
class BannerAd(adUnitId: String) : ContainerAd(adUnitId), BannerAdViewHolder {
    override val adType: AdType
        get() = AdType.BANNER
    /**
     * Matches the 50 of the 320x50 banner format.
     */
    override val height = 50
    override val contentId: Int? = null

    override fun request(activity: Activity) {
        val view = MaxAdView(adUnitId, MaxAdFormat.BANNER, activity)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) = onLoaded(view)
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                onFailed(AdLoadException("APP_LOVIN", "banner", error.code, error.message))
            override fun onAdDisplayed(ad: MaxAd) = Unit
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
            override fun onAdClicked(ad: MaxAd) = Unit
            override fun onAdHidden(ad: MaxAd) = Unit
            override fun onAdExpanded(ad: MaxAd) = Unit
            override fun onAdCollapsed(ad: MaxAd) = Unit
        })
        // Impression revenue goes to the application when it is an AdHost.
        view.setRevenueListener(revenueListener(activity))
        view.loadAd()
    }
}
