/*
 * Loads a MaxRewardedAd through the SDK's getInstance for this unit id. Its listener joins the
 * shared full-screen callbacks with onUserRewarded, which sets shown. showInternal calls show()
 * before it stores onComplete and displays the ad. onComplete runs once the ad is hidden or fails
 * to display.
 */
package app.ads.applovin

import adstate.AdResult
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/** A rewarded ad: isReady tells, after the show, whether the user earned the reward. */
class RewardedAd(adUnitId: String) : ads.RewardedAd(adUnitId) {
    private var onClosed: (() -> Unit)? = null

    override fun request(activity: Activity) {
        val ad = MaxRewardedAd.getInstance(adUnitId, activity)
        ad.setListener(object : MaxFullScreenListener("rewarded", { onLoaded(ad) }, { onFailed(it) }, {
            onClosed?.invoke()
            onClosed = null
        }), MaxRewardedAdListener {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                shown = true
            }
        })
        ad.setRevenueListener(revenueListener(activity))
        ad.loadAd()
    }

    override fun showInternal(show: AdResult.Loaded<*>, activity: Activity, tag: String?, onComplete: (() -> Unit)?) {
        this.show()
        onClosed = onComplete
        (show.ad() as MaxRewardedAd).showAd()
    }
}
