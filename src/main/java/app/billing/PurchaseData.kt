package app.billing

import com.android.billingclient.api.Purchase

/**
 * A store purchase as the ad networks track it: the signed purchase JSON and the price paid.
 * Product and order ids are read from the JSON.
 */
class PurchaseData(
    val originalJson: String,
    val signature: String,
    val price: Double,
    val currency: String,
) {
    private val purchase by lazy { Purchase(originalJson, signature) }

    val productId: String?
        get() = purchase.products.firstOrNull()

    val orderId: String?
        get() = purchase.orderId
}
