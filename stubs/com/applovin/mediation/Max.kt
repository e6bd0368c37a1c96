// Stand-in for the AppLovin MAX mediation types (the real SDK is not used in this build): the ad,
// error, reward and listener types with only the members the app calls.
package com.applovin.mediation

class MaxAd(
    val adUnitId: String,
    val format: MaxAdFormat,
    val revenue: Double = 0.0,
)

class MaxError(val code: Int, val message: String)

class MaxReward

enum class MaxAdFormat { BANNER, MREC, INTERSTITIAL, REWARDED, APP_OPEN, NATIVE }

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
    fun onAdClicked(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
