/*
 * Narrows PaywallController for subclasses that build a view: showUI forwards every argument
 * unchanged to createView, so a subclass supplies only createView and requireProducts, and
 * products arrives as null whenever requireProducts is false.
 */
package paywall

import android.view.View
import app.subscribe.PaywallManager
import androidx.activity.ComponentActivity as Activity2

abstract class PaywallViewController<P, PP>(network: PaywallManager<P, PP>): PaywallController<P, PP>(network) {
    override suspend fun showUI(
        activity: Activity2,
        paywallId: String,
        paywall: P,
        products: List<PP>?,
        placement: String,
        callback: (View) -> Unit,
    ) {
        createView(activity, paywallId, paywall, products, placement, callback)
    }

    abstract suspend fun createView(
        activity: Activity2,
        paywallId: String,
        paywall: P,
        products: List<PP>?,
        placement: String,
        callback: (View) -> Unit,
    )
}
