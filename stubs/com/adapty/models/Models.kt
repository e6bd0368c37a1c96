// Stand-in for the Adapty SDK's model types (see com.adapty.Adapty): only the members the app calls.
package com.adapty.models

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(val placementId: String, val hasViewConfiguration: Boolean)

class AdaptyProfile(val customerUserId: String?, val accessLevels: Map<String, AccessLevel>) {
    /**
     * This stub's access level holds only isActive, unlike the Adapty SDK's, which also carries
     * details such as the vendor product id and the expiry time.
     */
    class AccessLevel(val isActive: Boolean)
}

class AdaptyProfileParameters private constructor(val attributes: Map<String, String>) {
    class Builder {
        private val attributes = mutableMapOf<String, String>()
        fun withCustomAttribute(key: String, value: String) = apply { attributes[key] = value }
        fun build() = AdaptyProfileParameters(attributes)
    }
}

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

class AdaptyProductSubscriptionPeriod(val unit: AdaptyPeriodUnit, val numberOfUnits: Int)

class AdaptyProductSubscriptionDetails(val subscriptionPeriod: AdaptyProductSubscriptionPeriod?)

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?,
    val productDetails: ProductDetails,
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val localizedString: String)
}

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile, val purchase: Purchase?) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
}
