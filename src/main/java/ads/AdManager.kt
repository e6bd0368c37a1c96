package ads

import adclick.ClickFrequencyManager
import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.Dimensions
import app.ads.TestIdConfig
import app.ads.base.AdFactory
import app.core.AdConfig
import app.core.RemoteConfig
import app.core.UiUtils
import com.helper.ads.library.core.utils.CoreSharedPreferences

/**
 * The ads of one ad-unit key: the remote-config value of the key is the network's unit id.
 * Ads are made by the active AdFactory and kept per unit, so every manager of a key shares them.
 * No ad is made or shown while a purchase is active, while consent forbids ad requests, or while
 * the given enable key is off; the callbacks then run at once.
 */
open class AdManager @JvmOverloads constructor(
    private val adKey: String,
    private val config: AdConfig? = null,
) {
    fun getAdKey(): String = adKey

    open fun isValidAdUnit(value: String): Boolean = value.isNotBlank()

    private fun adUnitId(): String? =
        RemoteConfig.getString(adKey).takeIf { it.isNotBlank() && isValidAdUnit(it) }

    private fun allowed(context: Context, enableKey: String?): Boolean {
        CoreSharedPreferences.tryInit(context)
        if (CoreSharedPreferences.purchaseIsActive) return false
        if (!TestIdConfig.getInstance().adsAllowed) return false
        return enableKey == null || RemoteConfig.isEnabled(enableKey)
    }

    private fun <T : AdContainer> obtain(
        context: Context,
        type: AdType,
        variant: Any?,
        testId: (String) -> String,
        create: (AdFactory, String) -> T,
    ): T? {
        val realId = adUnitId() ?: return null
        val factory = TestIdConfig.getInstance().factory ?: return null
        val unitId = if (UiUtils.isAppDebuggable(context)) testId(realId) else realId
        val cacheKey = "$type:$unitId:${variant ?: ""}"
        synchronized(ads) {
            @Suppress("UNCHECKED_CAST")
            return ads[cacheKey] as? T ?: create(factory, unitId).also { ads[cacheKey] = it }
        }
    }

    private fun testIds() = TestIdConfig.getInstance().testIds

    fun createInterstitialAd(activity: Activity, enableKey: String?, tag: String?, onDismiss: Runnable?): AdContainer? {
        if (!allowed(activity, enableKey)) return null
        val ad = obtain(activity, AdType.INTERSTITIAL, null, { testIds()?.getInterstitialTestId(it) ?: it }) { factory, id ->
            factory.createInterstitial(id)
        } ?: return null
        onDismiss?.let { ad.onDismissed = { it.run() } }
        ad.preload(activity)
        return ad
    }

    fun createAppOpenAd(activity: Activity, enableKey: String?, onDismiss: (() -> Unit)? = null): AdContainer? {
        if (!allowed(activity, enableKey)) return null
        val ad = obtain(activity, AdType.APP_OPEN, null, { testIds()?.getAppOpenTestId(it) ?: it }) { factory, id ->
            factory.createAppOpen(id)
        } ?: return null
        onDismiss?.let { ad.onDismissed = it }
        ad.preload(activity)
        return ad
    }

    /** The rewarded ad of this key, not yet loaded; onFailed runs when there is none. */
    fun load(activity: Activity, enableKey: String?, tag: String?, onFailed: () -> Unit): AdContainer? {
        val ad = if (allowed(activity, enableKey))
            obtain(activity, AdType.REWARDED, null, { testIds()?.getRewardedTestIt(it) ?: it }) { factory, id ->
                factory.createRewarded(id)
            }
        else null
        if (ad == null) onFailed()
        return ad
    }

    /** Shows the loaded rewarded ad; onResult gets whether the reward was earned. */
    fun show(activity: Activity, enableKey: String?, tag: String?, onResult: (Boolean) -> Unit) {
        val ad = load(activity, enableKey, tag) {} as? RewardedAd
        if (ad == null) {
            onResult(false)
            return
        }
        ad.showMessage(activity, tag) { onResult(ad.isReady()) }
    }

    /**
     * Counts an interstitial request and shows the ad when the count reaches the click frequency
     * and an ad is loaded; callback runs once the ad is closed, or at once when none is shown.
     */
    fun tryShowInterstitial(
        activity: Activity,
        lifecycleOwner: LifecycleOwner?,
        enableKey: String?,
        tag: String?,
        callback: Runnable?,
    ) {
        val ad = createInterstitialAd(activity, enableKey, tag, null) as? BaseAd
        if (ad == null) {
            callback?.run()
            return
        }
        ad.scheduleAd(activity, ClickFrequencyManager.instance.frequency, tag, callback)
    }

    fun showAd(activity: Activity, id: String?, tag: String?, callback: Runnable?) =
        tryShowInterstitial(activity, null, id, tag, callback)

    fun showAdWithOwner(activity: Activity, lifeCycleOwner: LifecycleOwner?, id: String?, tag: String?, callback: Runnable) =
        tryShowInterstitial(activity, lifeCycleOwner, id, tag, callback)

    /** Loads the interstitial; onCompleted gets whether it loaded. */
    fun loadAdWithResult(activity: Activity, lifecycleOwner: LifecycleOwner, enableKey: String?, onCompleted: (Boolean) -> Unit) {
        val ad = createInterstitialAd(activity, enableKey, null, null) as? BaseAd
        if (ad == null) {
            onCompleted(false)
            return
        }
        ad.loadAd(activity, lifecycleOwner, null, false, onCompleted)
    }

    /** Loads the interstitial ahead of its use; onReady runs once it has loaded. */
    fun preloadBanner(activity: Activity, lifecycleOwner: LifecycleOwner, enableKey: String?, onReady: Runnable) =
        loadAdWithResult(activity, lifecycleOwner, enableKey) { loaded -> if (loaded) onReady.run() }

    /** Splash: waits for the interstitial up to timeout seconds, shows it, then opens nextActivity. */
    fun showInterstitialAd(
        activity: ComponentActivity,
        lifecycleOwner: LifecycleOwner,
        enableKey: String,
        timeout: Long?,
        tag: String,
        nextActivity: Class<*>,
    ) {
        val next = Runnable { AppOpenSplashActivityHandler.startNextActivity(activity, nextActivity) }
        val ad = createInterstitialAd(activity, enableKey, tag, null) as? BaseAd
        if (ad == null) {
            next.run()
            return
        }
        ad.loadAd(activity, lifecycleOwner, timeout, true) { loaded ->
            if (loaded) ad.showMessage(activity, tag, next) else next.run()
        }
    }

    /** Splash: waits for the app-open ad up to timeout seconds, shows it, then runs callback. */
    fun showAppOpenAd(
        activity: ComponentActivity,
        lifecycleOwner: LifecycleOwner,
        enableKey: String,
        timeout: Long?,
        tag: String,
        callback: () -> Unit,
    ) {
        val ad = createAppOpenAd(activity, enableKey) as? BaseAd
        if (ad == null) {
            callback()
            return
        }
        ad.loadAd(activity, lifecycleOwner, timeout, true) { loaded ->
            if (loaded) ad.showMessage(activity, tag) { callback() } else callback()
        }
    }

    /**
     * Fills layout with this key's native ad in the binder's layout; empties it when ads are off.
     * configure, when given, styles the ad's views.
     */
    fun loadNativeAd(
        activity: Activity, layout: LinearLayout?, binder: Dimensions?, enableKey: String?,
        configure: ((NativeAdStyle.Builder) -> Unit)? = null,
    ) {
        if (binder == null || !allowed(activity, enableKey)) {
            layout?.removeAllViews()
            return
        }
        val ad = obtain(activity, AdType.NATIVE, binder.primarySize, { testIds()?.getNativeTestId(it) ?: it }) { factory, id ->
            factory.createNative(id, binder)
        } ?: return
        ad.attach(activity, { allowed(activity, enableKey) }, layout, configure)
    }

    companion object {
        private val ads = LinkedHashMap<String, AdContainer>()

        /** Every ad made so far, of every key. */
        fun loadedAds(): List<AdContainer> = synchronized(ads) { ads.values.toList() }
    }
}
