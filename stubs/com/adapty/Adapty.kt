// Stand-in for the Adapty subscription SDK (not used from a registry in this build): only the
// members the app calls. It answers unpaid: the profile has no active access level, paywalls come
// without a remote view and with the products listed in products.txt beside this file, purchases
// are cancelled and restores find nothing. Only a test's own call to setProfileForTest can give the
// profile an access level.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval
import com.android.billingclient.api.ProductDetails
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal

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

    /** Each line of products.txt: id;title;price;currency;shown price;period unit;number of units. */
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        val products = File("stubs/com/adapty/products.txt").readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { line ->
                val f = line.split(';')
                AdaptyPaywallProduct(
                    f[0], f[1], AdaptyPaywallProduct.Price(BigDecimal(f[2]), f[3], f[4]),
                    AdaptyProductSubscriptionDetails(AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.valueOf(f[5]), f[6].toInt())),
                    productDetails(JSONObject().put("productId", f[0]).put("type", "subs").put("title", f[1]).put("name", f[1])),
                )
            }
        callback.onResult(AdaptyResult.Success(products))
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

    /** Play Billing builds its product details from the store's JSON only (its constructor is not public). */
    private fun productDetails(json: JSONObject): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json.toString())

    private fun <T> notActivated(): AdaptyResult<T> =
        AdaptyResult.Error(AdaptyError(AdaptyErrorCode.NOT_ACTIVATED, "Adapty is not activated", null))
}
