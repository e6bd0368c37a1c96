package com.helper.ads.library.core.utils

import android.app.Activity
import ads2.HexAdKey

/**
 * The ads a screen loads ahead of its use: created per [Placement] when the screen starts, so its
 * interstitial is already loading while the screen shows.
 */
class AdLoader private constructor(val placement: Placement) {

    enum class Placement(private val adKey: String, private val enableKey: String) {
        SPLASH("app_lovin_interstitial_id", "app_lovin_interstitial_enabled");

        fun createLoader(activity: Activity): AdLoader {
            HexAdKey(adKey).createInterstitialAd(activity, enableKey, null, null)
            return AdLoader(this)
        }
    }
}
