/*
 * Every member is abstract, so each network subclass must supply all twelve operations, and this
 * class holds no state of its own. Setup, consent checks and the consent dialog report back
 * through callbacks instead of return values, so an implementation can answer later.
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import app.ads.BannerAdViewHolder
import app.ads.Dimensions
import app.ads.MRecAdViewHolder
import app.billing.PurchaseData

/**
 * One ad network: makes its ads from unit ids and runs its setup, consent and purchase tracking.
 */
abstract class AdFactory {
    /**
     * Success is one shared object, and Failure carries the Throwable that stopped setup, so
     * callers tell them apart with a when over the sealed type.
     */
    sealed class InitResult {
        object Success : InitResult()
        class Failure(val error: Throwable) : InitResult()
    }

    abstract fun createAppOpen(adUnitId: String): ads.AppOpenAd
    abstract fun createInterstitial(adUnitId: String): ads.InterstitialAd
    abstract fun createRewarded(adUnitId: String): ads.RewardedAd
    abstract fun createBanner(adUnitId: String): BannerAdViewHolder
    abstract fun createMRec(adUnitId: String): MRecAdViewHolder
    /**
     * Only native ads take a Dimensions binder in addition to the unit id.
     */
    abstract fun createNative(adUnitId: String, binder: Dimensions): ads.NativeAd
    abstract fun initNetwork(activity: Activity, result: (InitResult) -> Unit)
    abstract fun initAdMost(activity: Activity, result: (InitResult) -> Unit)
    abstract fun onSubscription(data: PurchaseData, tag: String)
    abstract fun requireConsent(activity: Activity, require: (Boolean) -> Unit)
    abstract fun showConsentDialog(activity: Activity, forceShow: Boolean, onCompleted: (Boolean) -> Unit)
    abstract fun showDebuggerPanel(context: Context)
}
