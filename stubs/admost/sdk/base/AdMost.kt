// Stand-in for the AdMost SDK (not served by a public registry): only the members the app calls.
// init succeeds at once; purchases given to trackIAP are kept in memory; the privacy listener
// answers with the consent status held here.
package admost.sdk.base

import android.app.Activity
import admost.sdk.listener.AdMostInitListener

class AdMost private constructor() {
    val trackedPurchases = mutableListOf<String>()
    var consentStatus: String? = null

    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener) {
        listener.onInitCompleted()
    }

    fun trackIAP(price: Double, currency: String?, productId: String?, orderId: String?, tags: Array<String>, isTest: Boolean) {
        trackedPurchases += "$productId:$orderId:${tags.joinToString()}"
    }

    fun setPrivacyConsentListener(activity: Activity, listener: PrivacyConsentListener) {
        listener.onConsentStatus(consentStatus)
    }

    fun interface PrivacyConsentListener {
        fun onConsentStatus(consentStatus: String?)
    }

    companion object {
        private val instance = AdMost()

        @JvmStatic
        fun getInstance(): AdMost = instance
    }
}

class AdMostConfiguration private constructor(val appId: String) {
    class Builder(activity: Activity, private val appId: String) {
        fun build() = AdMostConfiguration(appId)
    }
}
