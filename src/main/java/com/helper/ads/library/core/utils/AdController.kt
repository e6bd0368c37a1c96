/*
 * Gates every ad request on two checks before handing it to a single registered AdViewHandler: no
 * active purchase, and an ad key that passes the remote-config check. Banner and native requests
 * are dropped silently when a check fails, while interstitial requests still run the caller's
 * callback so the flow continues. init must run first, because until then the handler is null and
 * no ad reaches it. The interstitial methods try the handler's tryShow first and fall back to its
 * getAdInfo() object only when tryShow does not return true.
 */
package com.helper.ads.library.core.utils

import ads.AdFormat
import ads.AdManager
import adstate.AdStateManager
import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import callback.ActivityContext
import app.core.AdViewHandler
import app.core.ClickGuard
import app.core.MenuClickTracker
import app.core.RemoteConfig
import app.resources2.AdLogger

abstract class AdController {

    companion object {

        /**
         * Set only by init, and every entry point uses a safe call on it, so before init nothing
         * crashes but no ad is shown.
         */
        private var observer: AdViewHandler? = null


        fun getAdProvider(): AdManager? {
            return observer?.getAdView()
        }

        /**
         * Calls tryInit with the given context on each check, then reads purchaseIsActive; a true
         * result is also logged.
         */
        fun hasActivePurchase(context: Context): Boolean {
            return CoreSharedPreferences.apply {
                tryInit(context)
            }.purchaseIsActive.also {
                if (it) AdLogger.info("CALLBACK", "not handled cause is Purchase active")
            }

        }

        /**
         * An id passes only if it is non-null, at least three characters long and enabled in
         * RemoteConfig; for example "ab" fails on length without RemoteConfig being consulted.
         */
        fun isAdEnabled(id: String?): Boolean {
            return when {
                id == null -> false
                id.length < 3 -> {
                    AdLogger.warn("CALLBACK", "Ad enable key is not valid key: $id")
                    false
                }

                !RemoteConfig.isEnabled(id) -> {
                    AdLogger.warn("CALLBACK", "Ad is not showing cause $id is false")
                    false
                }

                else -> true
            }
        }

        /**
         * Bottom banners go through the handler's load, whereas loadTopBanner below uses show.
         */
        fun loadBottomBanner(
            activity: Activity,
            container: LinearLayout?,
            id: String?,
            activityContext: ActivityContext?
        ) {
            if (!hasActivePurchase(activity) && isAdEnabled(id)) {
                AdLogger.info("CALLBACK", "loadBottomBanner Send to Observer")
                observer?.load(activity, container, id, activityContext)

            }
        }

        fun loadTopBanner(
            activity: Activity,
            container: LinearLayout?,
            id: String?,
            activityContext: ActivityContext?
        ) {
            if (!hasActivePurchase(activity) && isAdEnabled(id)) {
                AdLogger.info("CALLBACK", "loadTopBanner Send to Observer")
                observer?.show(activity, container, id, activityContext)
            }
        }

        fun loadNative(
            activity: Activity,
            container: LinearLayout?,
            adType: AdFormat.AdType,
            id: String?,
            activityContext: ActivityContext?
        ) {
            if (!hasActivePurchase(activity) && isAdEnabled(id)) {
                AdLogger.info("CALLBACK", "loadNative ${adType.name} Send to Observer")
                observer?.loadIn(activity, container, adType, id, activityContext)
            }
        }


        /**
         * The callback runs before listeners are notified, so listeners see the state after the
         * caller's follow-up work.
         */
        private fun runAndNotify(callBack: Runnable?) {
            callBack?.run()
            AdStateManager.getInstance().notifyListeners(0, true)
        }

        private fun noOp(){

        }

        /**
         * Checks run in a fixed order: click guard, purchase, key, handler presence, tryShow,
         * fallback. A click-guard rejection returns without running callBack.
         */
        fun showInterstitial(
            activity: Activity,
            lifecycleOwner: LifecycleOwner,
            id: String?,
            tag: String?,
            callBack: Runnable?
        ) {
            if (!ClickGuard.INSTANCE.allowAction()) {
                return
            }

            if (hasActivePurchase(activity)) {
                MenuClickTracker(tag).logPremium()
                callBack?.run()
                return
            }


            if (!isAdEnabled(id)) {
                callBack?.run()
                return
            }

            AdLogger.info(
                "CALLBACK",
                "showInterstitial Send to Observer with ${if (tag == null) "" else "$tag tag"}"
            )

            // With no handler registered the callback still runs, so the caller does not wait for
            // an ad that cannot come.
            if (observer == null) {
                callBack?.run()
                return
            }
            // Only an explicit true counts as handled; false ends up in the fallback below. This
            // call passes true as the fifth argument, while showInterstitialOrLoad passes false.
            if (observer?.tryShow(
                    activity, lifecycleOwner, id, tag, true, callBack
                ) == true
            ) {
                return
            } else {
                AdLogger.info(
                    "CALLBACK",
                    "showInterstitial observer not handled, showing default function with ${if (tag == null) "" else "$tag tag"}"
                )
            }

            observer?.getAdInfo()
                ?.showAd(
                    activity = activity,
                    id = id,
                    tag = tag,
                    callback = callBack
                )
        }

        /**
         * Follows the same order as showInterstitial, with three differences: the callback may be
         * wrapped to notify AdStateManager listeners, a disabled key is logged through
         * logFromCallback, and the fallback uses showAdWithOwner.
         */
        fun showInterstitialOrLoad(
            activity: Activity,
            lifecycleOwner: LifecycleOwner,
            id: String?,
            tag: String?,
            callBack: Runnable?
        ) {

            // When the ad state is ready and enabled, its listeners are notified after the callback runs
            val adStateManager = AdStateManager.getInstance()
            // The ready and enabled state is read once on entry, so the choice of wrapper is fixed
            // even if the state changes while the ad is showing.
            val runnable = if (adStateManager.isReady() && adStateManager.isEnabled()) {
                Runnable { runAndNotify(callBack) }
            } else {
                callBack
            }

            if (!ClickGuard.INSTANCE.allowAction()) {
                return
            }

            if (hasActivePurchase(activity)) {
                MenuClickTracker(tag).logPremium()
                runnable?.run()
                return
            }


            if (!isAdEnabled(id)) {
                MenuClickTracker(tag).logFromCallback()
                runnable?.run()
                return
            }

            AdLogger.info(
                "CALLBACK",
                "showInterstitial Send to Observer with ${if (tag == null) "" else "$tag tag"}"
            )

            if (observer == null) {
                runnable?.run()
                return
            }
            if (observer?.tryShow(
                    activity, lifecycleOwner, id, tag, false, runnable
                ) == true
            ) {
                return
            } else {
                AdLogger.info(
                    "CALLBACK",
                    "showInterstitial observer not handled, showing default function with ${if (tag == null) "" else "$tag tag"}"
                )
            }

            // The fallback passes a null lifecycle owner and swaps a null runnable for one that
            // does nothing, so showAdWithOwner always gets a callback.
            observer?.getAdInfo()
                ?.showAdWithOwner(
                    activity = activity,
                    lifeCycleOwner = null,
                    id = id,
                    tag = tag,
                    callback = runnable?:Runnable { noOp() }
                )
        }

        /**
         * Calling this again replaces the earlier handler for every later request.
         */
        fun init(observer: AdViewHandler) {
            this.observer = observer
        }

    }


}
