package app.ads.applovin

import android.app.Activity
import app.core.AdHost
import ads.error.AdLoadException
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

/**
 * Load and display callbacks of a MAX full-screen ad: loaded or failed go to the ad's state; a
 * hidden ad, or one that could not be displayed, ends the show.
 */
internal open class MaxFullScreenListener(
    private val type: String,
    private val loaded: (MaxAd) -> Unit,
    private val failed: (Throwable) -> Unit,
    private val closed: () -> Unit,
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) = loaded(ad)

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
        failed(AdLoadException("APP_LOVIN", type, error.code, error.message))

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = closed()

    override fun onAdClicked(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = closed()
}

/** Reports each impression's revenue to the application, which is the ad host. */
internal fun revenueListener(activity: Activity) = MaxAdRevenueListener { ad ->
    (activity.application as? AdHost)?.onRevenue(ad.revenue)
}
