/*
 * Builds pairs that tie an ad slot kind to a deferred loader: the first part is a fresh coroutine
 * context element whose key marks the slot kind, and the second is a lambda that, given an
 * Activity, asks AdManager to fill the receiving LinearLayout. Nothing loads until the lambda is
 * invoked.
 */
package com.helper.ads.library.core.utils

import ads.AdFormat
import android.app.Activity
import android.widget.LinearLayout
import kotlin.coroutines.CoroutineContext

abstract class AdBuilders {
    companion object Builder {
        // Context elements that tag the coroutine of each ad slot kind, so an earlier launch can be found and cancelled
        class PlainContext : CoroutineContext.Element {
            /**
             * Each element class has its own companion Key, so looking up that key finds only
             * coroutines of that slot kind; two banner slots both carry PlainContext.Key and so
             * count as one kind.
             */
            companion object Key : CoroutineContext.Key<PlainContext>
            override val key: CoroutineContext.Key<*> get() = Key
        }
        class NativeBannerContext : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<NativeBannerContext>
            override val key: CoroutineContext.Key<*> get() = Key
        }
        class NativeBannerLargeContext : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<NativeBannerLargeContext>
            override val key: CoroutineContext.Key<*> get() = Key
        }
        class NativeLargeContext : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<NativeLargeContext>
            override val key: CoroutineContext.Key<*> get() = Key
        }
        class LargeAdContext : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<LargeAdContext>
            override val key: CoroutineContext.Key<*> get() = Key
        }
        /**
         * The layout is captured by the lambda; calling banner() itself loads nothing.
         */
        fun LinearLayout.banner(
            adKey: String?,
            callback: ((Boolean) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> =
            PlainContext() to { activity: Activity ->
                AdManager.loadBottomBanner(activity, this, adKey, callback)
            }

        fun LinearLayout.nativeAd(
            type: AdFormat.AdType,
            adKey: String?,
            callback: ((Boolean) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> {
            // Used as an expression, so the when must cover every AdType value; NATIVE_BANNER
            // gives NativeBannerContext, so a second native-banner launch matches the first while
            // a NATIVE_LARGE one does not.
            val context = when (type) {
                AdFormat.AdType.NATIVE_BANNER -> NativeBannerContext()
                AdFormat.AdType.NATIVE_BANNER_LARGE -> NativeBannerLargeContext()
                AdFormat.AdType.NATIVE_LARGE -> NativeLargeContext()
            }
            return context to { activity: Activity ->
                AdManager.loadNative(activity, this, type, adKey, callback)
            }
        }
        /**
         * Tags with LargeAdContext, which is a different key from NativeLargeContext, and loads
         * through loadTopBanner.
         */
        fun LinearLayout.nativeLarge(
            adKey: String?,
            callback: ((Boolean) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> =
            LargeAdContext() to { activity: Activity ->
                AdManager.loadTopBanner(activity, this, adKey, callback)
            }

        /**
         * These plain-function forms call the extensions and pass no callback.
         */
        fun banner(container: LinearLayout, enableKey: String?) = container.banner(enableKey)

        fun nativeAd(container: LinearLayout, nativeType: AdFormat.AdType, enableKey: String?) =
            container.nativeAd(nativeType, enableKey)
    }
}
