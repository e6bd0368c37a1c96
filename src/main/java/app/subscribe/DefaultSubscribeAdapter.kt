/*
 * No-op PaywallManager that SubscribeManager falls back to when neither optional adapter class can
 * be loaded or constructed. hasRemoteView answers false, and each method that takes a callback
 * returns without invoking it, so a sendRequest call on this adapter stays suspended until its
 * coroutine is cancelled.
 */
package app.subscribe

import android.content.Context
import app.model.Outcome
import paywall.PaywallController
import android.view.View
import androidx.activity.ComponentActivity

class DefaultSubscribeAdapter : PaywallManager<Void?, Void>() {

    override suspend fun hasRemoteView(placementId: String): Boolean = false

    override fun init(context: Context, subscribeAppId: String) {}

    override fun onAdjustAdid(adid: String?) {}

    override fun onAdjustAttributionChanged(attrs: Any) {}

    override fun paywall(placementId: String, callback: (Outcome) -> Unit) {}

    override fun paywallProduct(paywall: Void?, callback: (Outcome) -> Unit) {}

    /**
     * The controller is bound to this adapter, reports that no products are required, caches
     * nothing, and its showUI never invokes its view callback.
     */
    override fun provideUI(placementId: String): PaywallController<Void?, Void> =
        object : PaywallController<Void?, Void>(this@DefaultSubscribeAdapter) {
            override suspend fun cacheRequest(placementId: String) {}

            override val requireProducts: Boolean
                get() = false

            override suspend fun showUI(
                activity: ComponentActivity,
                placementId: String,
                paywall: Void?,
                products: List<Void>?,
                tag: String,
                callback: (View) -> Unit,
            ) {}
        }

    override suspend fun updateCustomerUserIdIfNeeded(context: Context, customerUserId: String) {}

    override fun userInfo(context: Context, callback: (Outcome) -> Unit) {}
}
