/*
 * Stubs the four display callbacks of MaxAdListener as no-ops, so a subclass must still implement
 * the load callbacks itself.
 */
package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

internal abstract class AdDisplayListenerAdapter : MaxAdListener {
    override fun onAdDisplayed(ad: MaxAd) = Unit
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
    override fun onAdClicked(ad: MaxAd) = Unit
    override fun onAdHidden(ad: MaxAd) = Unit
}
