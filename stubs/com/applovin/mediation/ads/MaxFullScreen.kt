// Stand-in for the AppLovin MAX full-screen ads (the real SDK is not used in this build). loadAd
// serves a plain placeholder ad on the main looper; showAd fires displayed, then hidden.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

abstract class MaxFullscreenStandIn internal constructor(
    val adUnitId: String,
    private val format: MaxAdFormat,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        handler.post {
            val ad = MaxAd(adUnitId, format)
            if (adUnitId.isBlank()) {
                listener?.onAdLoadFailed(adUnitId, MaxError(-5603, "No ad unit id"))
            } else {
                isReady = true
                listener?.onAdLoaded(ad)
            }
        }
    }

    fun showAd() {
        val ad = MaxAd(adUnitId, format)
        if (!isReady) {
            listener?.onAdDisplayFailed(ad, MaxError(-23, "Ad not ready"))
            return
        }
        isReady = false
        listener?.onAdDisplayed(ad)
        revenueListener?.onAdRevenuePaid(ad)
        onDisplayed(ad)
        // Hidden follows on the next main-looper turn with no user action, whereas a MAX ad is
        // hidden when the user closes it.
        handler.post { listener?.onAdHidden(ad) }
    }

    internal open fun onDisplayed(ad: MaxAd) {}

    internal fun currentListener() = listener
}

class MaxInterstitialAd(adUnitId: String, activity: Activity) :
    MaxFullscreenStandIn(adUnitId, MaxAdFormat.INTERSTITIAL)

class MaxAppOpenAd(adUnitId: String, context: Context) :
    MaxFullscreenStandIn(adUnitId, MaxAdFormat.APP_OPEN)

class MaxRewardedAd private constructor(adUnitId: String) :
    MaxFullscreenStandIn(adUnitId, MaxAdFormat.REWARDED) {
    /**
     * Rewards on display here, whereas MAX rewards once the user has watched the ad.
     */
    override fun onDisplayed(ad: MaxAd) {
        (currentListener() as? MaxRewardedAdListener)?.onUserRewarded(ad, MaxReward())
    }

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity): MaxRewardedAd = MaxRewardedAd(adUnitId)
    }
}
