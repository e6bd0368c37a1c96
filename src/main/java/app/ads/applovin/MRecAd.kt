/*
 * Requests a MAX medium-rectangle view. Once it loads, the Loaded state is the result of
 * embedInLayout on a new ConstraintLayout holding that view. Load failures become an
 * AdLoadException tagged mrec. It extends the shared banner base, not this package's BannerAd, and
 * all other view events are ignored.
 */
package app.ads.applovin

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.MRecAdViewHolder
import ads.error.AdLoadException
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/** A 300x250 MAX ad, shown centred at 6:5 in its container. */
class MRecAd(adUnitId: String) : ads.BannerAd(adUnitId), MRecAdViewHolder {
    /**
     * The 250 of the 300x250 format.
     */
    override val height = 250
    override val contentId: Int? = null

    override fun request(activity: Activity) {
        val view = MaxAdView(adUnitId, MaxAdFormat.MREC, activity)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // A fresh ConstraintLayout is built on each load, from the activity passed to
                // request.
                onLoaded(ConstraintLayout(activity).embedInLayout(view))
            }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                onFailed(AdLoadException("APP_LOVIN", "mrec", error.code, error.message))
            override fun onAdDisplayed(ad: MaxAd) = Unit
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
            override fun onAdClicked(ad: MaxAd) = Unit
            override fun onAdHidden(ad: MaxAd) = Unit
            override fun onAdExpanded(ad: MaxAd) = Unit
            override fun onAdCollapsed(ad: MaxAd) = Unit
        })
        view.setRevenueListener(revenueListener(activity))
        view.loadAd()
    }
}
