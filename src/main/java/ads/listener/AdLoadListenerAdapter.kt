/*
 * Gives the load callbacks of MaxAdListener empty bodies, so a subclass must still implement the
 * display callbacks itself.
 */
package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

internal abstract class AdLoadListenerAdapter : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) = Unit
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
}
