// Stand-in for the AppLovin MAX native ads (the real SDK is not used in this build): the loader
// inflates the binder's layout, fills title/body/button with placeholder text and fires
// onNativeAdLoaded.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

class MaxNativeAdViewBinder private constructor(
    val layoutResourceId: Int,
    val titleTextViewId: Int,
    val bodyTextViewId: Int,
    val callToActionButtonId: Int,
) {
    class Builder(private val layoutResourceId: Int) {
        private var title = 0
        private var body = 0
        private var cta = 0
        fun setTitleTextViewId(id: Int) = apply { title = id }
        fun setBodyTextViewId(id: Int) = apply { body = id }
        /**
         * Media, options and icon ids are dropped here, so unlike MAX those views stay empty.
         */
        fun setMediaContentViewGroupId(id: Int) = this
        fun setOptionsContentViewGroupId(id: Int) = this
        fun setIconImageViewId(id: Int) = this
        fun setCallToActionButtonId(id: Int) = apply { cta = id }
        fun build() = MaxNativeAdViewBinder(layoutResourceId, title, body, cta)
    }
}

class MaxNativeAdView(val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }

    internal fun fill() {
        (findViewById<TextView?>(binder.titleTextViewId))?.text = "Ad"
        (findViewById<TextView?>(binder.bodyTextViewId))?.text = "Placeholder ad"
        (findViewById<Button?>(binder.callToActionButtonId))?.text = "Open"
    }
}

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
}

class MaxNativeAdLoader(val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    /**
     * Fills the given view with fixed text on the next main-looper turn rather than fetching an ad
     * over the network as MAX does.
     */
    fun loadAd(view: MaxNativeAdView) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isBlank()) {
                listener?.onNativeAdLoadFailed(adUnitId, MaxError(-5603, "No ad unit id"))
            } else {
                view.fill()
                val ad = MaxAd(adUnitId, MaxAdFormat.NATIVE)
                listener?.onNativeAdLoaded(view, ad)
                revenueListener?.onAdRevenuePaid(ad)
            }
        }
    }
}
