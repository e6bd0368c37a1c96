package ads

import com.helper.ads.library.core.utils.CoreSharedPreferences

/**
 * An ad that covers the screen while shown (interstitial, rewarded, app open). Each one shown is
 * counted in the preferences.
 */
abstract class FullScreenAd(adUnitId: String) : BaseAd(adUnitId) {
    override fun onResult(adResult: Any?) {
        CoreSharedPreferences.onFullscreenItemShown()
    }
}
