// Stand-in for the Adapty subscription SDK (not used from a registry in this build): only the
// members the app calls. It answers unpaid: the profile has no active access level, paywalls come
// without a remote view and with no products, purchases are cancelled and restores find nothing.
// Only a test's own call to setProfileForTest can give the profile an access level.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object Adapty {
    private var activated = false
    private var profile = AdaptyProfile(null, emptyMap())
    val integrationIdentifiers = mutableMapOf<String, String>()

    fun setProfileForTest(profile: AdaptyProfile) {
        this.profile = profile
    }

    fun activate(context: Context, config: AdaptyConfig) {
        activated = true
    }

    fun setLogLevel(level: AdaptyLogLevel) {}

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        integrationIdentifiers[key] = value
        callback.onResult(null)
    }

    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        callback.onResult(null)
    }

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        callback.onResult(null)
    }

    fun getPaywall(
        placementId: String,
        locale: String? = null,
        loadTimeout: TimeInterval = TimeInterval(5),
        callback: ResultCallback<AdaptyPaywall>,
    ) {
        callback.onResult(
            if (activated) AdaptyResult.Success(AdaptyPaywall(placementId, false))
            else notActivated()
        )
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        callback.onResult(AdaptyResult.Success(emptyList()))
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(if (activated) AdaptyResult.Success(profile) else notActivated())
    }

    fun identify(customerUserId: String, callback: ErrorCallback) {
        profile = AdaptyProfile(customerUserId, profile.accessLevels)
        callback.onResult(null)
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(profile))
    }

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
        callback.onResult(AdaptyResult.Success(AdaptyPurchaseResult.UserCanceled))
    }

    private fun <T> notActivated(): AdaptyResult<T> =
        AdaptyResult.Error(AdaptyError(AdaptyErrorCode.NOT_ACTIVATED, "Adapty is not activated", null))
}
