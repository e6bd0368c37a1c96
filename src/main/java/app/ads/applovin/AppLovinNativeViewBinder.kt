/*
 * Turns the ids held in a Dimensions value into an AppLovin MaxNativeAdViewBinder, with
 * primarySize passed as the builder's layout id.
 */
package app.ads.applovin

import ads.AdBinderHolder
import app.ads.Dimensions
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class AppLovinNativeViewBinder(adViewBinder: Dimensions) : AdBinderHolder<MaxNativeAdViewBinder>(adViewBinder) {

    override fun buildViewBinder(adViewBinder: Dimensions): MaxNativeAdViewBinder {
        return MaxNativeAdViewBinder.Builder(adViewBinder.primarySize).apply {
            setTitleTextViewId(adViewBinder.row)
            // depth, optionalTag and radius may be null, and a null one leaves that view unbound;
            // row, column and flags are always set.
            adViewBinder.depth?.let { setBodyTextViewId(it) }
            adViewBinder.optionalTag?.let { setMediaContentViewGroupId(it) }
            adViewBinder.radius?.let { setOptionsContentViewGroupId(it) }
            setIconImageViewId(adViewBinder.column)
            setCallToActionButtonId(adViewBinder.flags)
        }.build()
    }
}
