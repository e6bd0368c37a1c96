/*
 * onCreate first asks shouldShowTutorial. When the answer is no, it goes straight to
 * finishTutorial without an interstitial; otherwise it preloads the interstitial and one native ad
 * per page, then prefetches the subscription placement. The preload callback sets
 * interstitialReady, which onInterstitialClosed later reads to decide whether the subscription UI
 * is enabled. Subclasses supply the ad managers, binders, content view and next activity.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import ads.AdFormat.AdType
import ads.AdManager
import app.ads.Dimensions
import ads.InterstitialAd
import app.core.RemoteConfig
import notification.NotificationHelper
import app.subscribe.SubscribeManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base tutorial activity.
 *
 * Decides from remote config whether the tutorial is shown, preloads the interstitial
 * and the native ads of the tutorial pages, and opens [getNextActivityClass] when the
 * tutorial is finished.
 */
abstract class TutorialActivity : AppCompatActivity() {


    /**
     * Obtained when the activity object is constructed, before onCreate; onCreate invokes it once
     * with a callback that discards the Boolean it receives.
     */
    val resultCallback = NotificationHelper.attach(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(createContentView(layoutInflater))
        Firebase.analytics.logEvent("tutorial_start", null)

        val shouldShow = shouldShowTutorial()

        if (!shouldShow) {
            // Returning here skips all ad preloading, so no interstitial or native ad is requested
            // when the tutorial is hidden.
            finishTutorial(showInterstitial = false)
            return
        }

        // Preload interstitial immediately
        getInterstitialAd()?.preloadBanner(this, this, "tutorial_inters_enabled", Runnable { markInterstitialReady() })

        // Preload native ads for each page

        for (index in 0 until getNativeAdCount()) {

            // Null means the page is disabled or the matching ad manager is absent; in either case
            // no native ad is loaded for that index.
            val binder = createNativeAdBinder(index)
            if (binder != null) {
                binder.first?.loadNativeAd(this, null, binder.second, "tutorial_native_enabled")
            }
        }
        SubscribeManager.getInstance().prefetchPlacement(getTutorialEventName())
        resultCallback.invoke(::ignoreResult)
    }

    private val firstOpenKey = "FirstOpen"
    private val lastOpenTimeKey = "LastOpenTime"
    /**
     * Guards the interstitial path of finishTutorial so repeated calls show the ad and schedule
     * navigation only once.
     */
    private val navigationStarted = AtomicBoolean(false)

    /**
     * Starts false and is set true only by markInterstitialReady from the interstitial preload
     * callback.
     */
    val interstitialReady = MutableLiveData(false)

    /**
     * Both config strings list 1-based page numbers as single digits, and any other characters are
     * ignored. For example, a disabled list of "13" hides indices 0 and 2. A large-pages list of
     * "2" gives index 1 the large manager with the NATIVE_LARGE binder, while the other pages use
     * the banner ones.
     */
    fun createNativeAdBinder(index: Int): Pair<AdManager, Dimensions?>? {
        // Check if this page is in disabled list
        val disabledPages = RemoteConfig.getString("native_tutorial_disabled_pages")
        val disabledList = mutableListOf<Int>()
        for (c in disabledPages) {
            if (c.isDigit()) {
                // A '0' digit becomes -1, which matches no index.
                disabledList.add(c.toString().toInt() - 1) // Convert to 0-based index
            }
        }

        if (index in disabledList) {
            return null // Page is disabled in remote config
        }

        // Determine if this page should use large or banner ad
        // Parse tutorial_native_large_pages from remote config (1-based page digits)
        val largePagesConfig = RemoteConfig.getString("tutorial_native_large_pages")

        val useLarge = largePagesConfig.find { it == (index+1).digitToChar() } != null

        val binder = if (useLarge) {
            getNativeLargeAd()?.let {
                it to getNativeAdBinder(AdType.NATIVE_LARGE)
            }
        } else {
            getNativeBannerAd()?.let {
                it to getNativeAdBinder(AdType.NATIVE_BANNER)
            }
        }
        return binder
    }



    /**
     * Always and any unrecognized mode show the tutorial, and none hides it. Once shows it only on
     * the first call, because it stores FirstOpen as false before returning. Daily shows it when
     * at least a day has passed since the stored time. Both once and daily write preferences, so a
     * second call can answer differently.
     */
    fun shouldShowTutorial(): Boolean {
        val launchMode = RemoteConfig.getString("tutorial_launch_mode")
        return when (launchMode) {
            "always" -> true
            "none" -> false
            "once" -> {
                val pref = CoreSharedPreferences.pref
                val isFirstOpen = pref?.getBoolean(firstOpenKey, true)
                // Mark as opened
                markFirstOpenDone()
                // A missing preferences object makes this false, so once mode then hides the
                // tutorial.
                isFirstOpen == true
            }

            "daily" -> {
                val pref = CoreSharedPreferences.pref
                val lastOpenTime = pref?.getLong(lastOpenTimeKey, 0L)
                val currentTime = Calendar.getInstance().timeInMillis
                // That is 86,400,000 ms; the default stored time of 0 makes the first daily check
                // pass.
                val oneDayMs = 24 * 60 * 60 * 1000L

                // The time is saved only when the tutorial will show, so the window counts from
                // the last shown launch, not the last check.
                if (currentTime - lastOpenTime!! >= oneDayMs) {
                    saveLastOpenTime(currentTime)
                    true
                } else {
                    false
                }
            }

            else -> true
        }
    }

    private fun markFirstOpenDone() {
        CoreSharedPreferences.pref?.edit()?.putBoolean(firstOpenKey, false)?.apply()
    }

    private fun saveLastOpenTime(time: Long) {
        CoreSharedPreferences.pref?.edit()?.putLong(lastOpenTimeKey, time)?.apply()
    }

    companion object {
        private fun ignoreResult(result: Boolean) { /* no-op */
        }

        /**
         * Called by the interstitial preload callback; marks the interstitial as ready.
         */
        fun TutorialActivity.markInterstitialReady() {
            interstitialReady.value = true
        }

        /**
         * Called when the interstitial is dismissed; updates the subscription UI state.
         */
        fun TutorialActivity.onInterstitialClosed() {
            // The subscription UI is enabled only when the interstitial was preloaded and
            // on_boarding_inters_enabled is true; a false or null ready value disables it.
            val enabled = RemoteConfig.getBoolean("on_boarding_inters_enabled")
            SubscribeManager.getInstance().let { sm ->
                sm.setUiEnabled((interstitialReady.value ?: false) && enabled)
            }
        }

        /**
         * Launch the next activity passing original intent extras; finishes tutorial.
         */
        fun TutorialActivity.launchNextScreen() {
            val nextIntent = Intent(this, getNextActivityClass())
            // Extras are copied so data passed to the tutorial reaches the next screen.
            intent.extras?.let { nextIntent.putExtras(it) }
            startActivity(nextIntent)
            finish()
        }
    }


    fun finishTutorial(showInterstitial: Boolean) {
        val interstitialAd = getInterstitialAd()
        Firebase.analytics.logEvent("tutorial_end", null)
        val callback: Runnable = Runnable { launchNextScreen() }
        if (showInterstitial && interstitialAd != null) {
            // A repeated call returns here after logging tutorial_end again, so only the first one
            // shows the ad.
            if (!navigationStarted.compareAndSet(false, true)) return
            // If the created object is not an InterstitialAd, onDismissed stays unset and the
            // subscription UI state is left unchanged.
            val interstitialAdCallback = interstitialAd.createInterstitialAd(this, "on_boarding_inters_enabled", null, null) as? InterstitialAd
            interstitialAdCallback?.onDismissed = { onInterstitialClosed() }
            interstitialAd.showAd(this, "tutorial_inters_enabled", "tutorial", callback)
        } else {
            // Without an interstitial, the subscription UI is switched off before moving on at
            // once.
            SubscribeManager.getInstance().setUiEnabled(false)
            callback.run()
        }

    }

    /**
     * Number of tutorial pages to preload native ads for.
     */
    abstract fun getNativeAdCount(): Int

    /**
     * Class of the activity to navigate next.
     */
    abstract fun getNextActivityClass(): Class<*>

    open fun getNativeLayoutId(): Int? = null
    open fun getBannerLayoutId(): Int? = null
    abstract fun getNativeAdBinder(adType: AdType): Dimensions?
    abstract fun getInterstitialAd(): AdManager?
    abstract fun getNativeLargeAd(): AdManager?
    abstract fun getNativeBannerAd(): AdManager?
    abstract fun createContentView(layoutInflater: LayoutInflater): View?
    abstract fun getTutorialEventName(): String
}
