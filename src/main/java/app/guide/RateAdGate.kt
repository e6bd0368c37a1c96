package app.guide

import androidx.fragment.app.Fragment
import app.rating.RateDialogFragment
import app.splash.SplashRateState
import com.helper.ads.library.core.utils.showRewardedForFragment

/** Runs the rate flow gated by the remote click frequencies; unless it finished, hands [adKey] and [onFinish] to the ad helper. */
fun Fragment.showRateGatedInterstitial(
    adKey: String,
    onFinish: Runnable?
) {
    // A Finished result runs onFinish directly; any other result passes adKey and onFinish to the
    // ad helper, gated by the interstitial enabled key.
    RateDialogFragment.show(
        this,
        doNotAskAgainRemoteKey = null,
        clickFrequencyRemoteKey = "rate_click_frequency",
        startFrequencyRemoteKey = "rate_click_start_frequency"
    ) { result ->
        when (result) {
            is SplashRateState.Result.Finished -> onFinish?.run()
            else -> showRewardedForFragment("app_lovin_interstitial_enabled", adKey, onFinish)
        }
    }
}
