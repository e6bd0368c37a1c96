package ads

import app.ads.Dimensions

/**
 * A native layout description and the network's view binder built from it on first use.
 */
abstract class AdBinderHolder<T>(val binder: Dimensions) {
    val value: T by lazy { buildViewBinder(binder) }

    abstract fun buildViewBinder(adViewBinder: Dimensions): T

    fun matchesBinder(target: Dimensions): Boolean = binder.compareSizes(target) == 0
}
