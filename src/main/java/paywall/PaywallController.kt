/*
 * Loads a paywall from the PaywallManager and, when requireProducts is true, its products too;
 * cacheRequest fetches them and drops the results, while showRequest hands both to showUI, which
 * subclasses implement.
 */
package paywall

import android.view.View
import app.subscribe.PaywallManager
import androidx.activity.ComponentActivity as Activity2

abstract class PaywallController<P, PP>(private val _network: PaywallManager<P, PP>) {
    open suspend fun cacheRequest(paywallId: String) {
        val paywall = _network.getPaywall(paywallId)

        if (!requireProducts) return

        _network.getProducts(paywallId, paywall)
    }

    suspend fun showRequest(activity: Activity2, paywallId: String, placement: String, callback: (View) -> Unit) {
        val paywall = _network.getPaywall(paywallId)
        // Products stays null when requireProducts is false, so showUI must accept a null list.
        val products = if (requireProducts) _network.getProducts(paywallId, paywall) else null
        showUI(activity, paywallId, paywall, products, placement, callback)
    }

    abstract val requireProducts: Boolean

    abstract suspend fun showUI(
        activity: Activity2,
        paywallId: String,
        paywall: P,
        products: List<PP>?,
        placement: String,
        callback: (View) -> Unit,
    )
}
