/*
 * Wraps the given Dimensions in an AppLovinNativeViewBinder for the base class. request loads one
 * native ad into a MaxNativeAdView built from viewSpec. The rendered view, which may be null, goes
 * to onLoaded.
 */
package app.ads.applovin

import ads.error.AdLoadException
import android.app.Activity
import app.ads.Dimensions
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

/** A MAX native ad rendered into the binder's layout. */
class NativeAd(adUnitId: String, binder: Dimensions) : ads.NativeAd(adUnitId, AppLovinNativeViewBinder(binder)) {
    override val contentId: Int? = null

    override fun request(activity: Activity) {
        val loader = MaxNativeAdLoader(adUnitId, activity)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) = onLoaded(nativeAdView)
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) =
                onFailed(AdLoadException("APP_LOVIN", "native", error.code, error.message))
        })
        loader.setRevenueListener(revenueListener(activity))
        // A new view is made for every request, so each load fills its own template.
        loader.loadAd(MaxNativeAdView(viewSpec as MaxNativeAdViewBinder, activity))
    }
}
