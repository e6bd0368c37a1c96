package app.subscribe

import android.content.Context
import app.subscribe.model.SubscribeResult
import app.subscribe.ui.PaywallUi
import androidx.activity.ComponentActivity as j_2

/**
 * This is the no-op fallback used when no other adapter loads. No method here ever invokes its
 * callback, so callers awaiting a result stay suspended.
 */
class DefaultSubscribeAdapter : PaywallManager<Void>() {

    override suspend fun hasRemoteView(placementId: String?): Boolean = false

    override fun init(context: Context, subscribeAppId: String) {}

    override fun onAdjustAdid(adid: String?) {}

    override fun onAdjustAttributionChanged(attrs: Any) {}

    override fun paywall(placementId: String, callback: (SubscribeResult) -> Unit) {}

    override fun paywallProduct(paywall: Void, callback: (SubscribeResult) -> Unit) {}

    override fun provideUI(placementId: String): PaywallUi<Void> =
        object : PaywallUi<Void>(this@DefaultSubscribeAdapter) {
            override suspend fun cacheRequest(placementId: String) {}

            // No products are required and showUI does nothing, so no paywall ever appears.
            override val requireProducts: Boolean
                get() = false

            override suspend fun showUI(
                activity: j_2,
                placementId: String,
                paywall: Void?,
                products: List<*>,
                tag: String,
                callback: (SubscribeResult) -> Unit,
            ) {}
        }

    override suspend fun updateCustomerUserIdIfNeeded(context: Context?, customerUserId: String?) {}

    override fun userInfo(context: Context, callback: (SubscribeResult) -> Unit) {}
}
