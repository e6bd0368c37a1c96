/*
 * Implements TestIdProvider by returning each real ad unit id unchanged for all six ad formats, so
 * no separate test unit ids are substituted.
 */
package com.library.libraryapplovin

import androidx.annotation.Keep
import app.ads.base.TestIdProvider

@Keep
class AppLovinTestKeys : TestIdProvider() {

    /**
     * Callers get the same id back whether or not test ids are requested.
     */
    override fun getInterstitialTestId(realAdUnitId: String) = realAdUnitId

    override fun getRewardedTestIt(realAdUnitId: String): String {
        return realAdUnitId
    }

    override fun getNativeTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

    override fun getAppOpenTestId(realAdUnitId: String): String {
        return realAdUnitId
    }
    override fun getBannerTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

    override fun getMRecTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

}
