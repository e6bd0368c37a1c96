/*
 * Shows an Adapty paywall for a placement and suspends the calling coroutine until
 * PaywallEventListener signals that it is finished. The localized view configuration is kept in
 * one field, which both cacheRequest (prefetch) and createView fill through loadViewConfiguration.
 * Once that field is filled, the same configuration is returned for any later paywall. Paywalls
 * without a view configuration are skipped silently.
 */
package app.paywall

import android.util.TypedValue
import android.view.View
import app.subscribe.sendRequest
import app.model.Outcome
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfileParameters
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.library.subscribeadaptyv3.AdaptySubscribe
import androidx.activity.ComponentActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Класс для предоставления и управления Live Paywall.
 *
 * @param network Ссылка на объект интерфейса подписок.
 * @constructor Создает экземпляр класса [PaywallViewHandler].
 */
class PaywallViewHandler(network: AdaptySubscribe) : SubscribeBaseHandler(network) {

    /**
     * This stays null until the first successful load and is never reset here.
     */
    private var localizedViewConfiguration: AdaptyUI.LocalizedViewConfiguration? = null


    /**
     * The base caching runs first, and then the view configuration is preloaded so a later
     * createView can reuse it.
     */
    override suspend fun cacheRequest(placementId: String) {
        super.cacheRequest(placementId)
        val paywall = network.getPaywall(placementId)
        if (!paywall.hasViewConfiguration) return
        loadViewConfiguration(paywall)
    }

    override val requireProducts: Boolean = false

    override suspend fun createView(
        activity: ComponentActivity,
        placementId: String,
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>?,
        source: String,
        onView: (View) -> Unit
    ) {
        // Without a view configuration, this returns at once without suspending and without
        // calling onView.
        if (!paywall.hasViewConfiguration) return
        val viewConfig = loadViewConfiguration(paywall)

        // Suspends until the listener reports that the paywall is finished.
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = PaywallEventListener(cont, this, activity, source)
            // 32 dp is converted to pixels for the screen's density. At density 2.0 this gives 64
            // px, so the insets become 64 px on top and 128 px at the bottom.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                activity.resources.displayMetrics
            ).toInt()
            val insets = AdaptyPaywallInsets.vertical(padding, padding * 2)
            val view = AdaptyUI.getPaywallView(
                activity,
                viewConfig,
                products,
                listener,
                insets,
                timerResolver = AdaptyUiTimerResolver.DEFAULT
            )

            // The source is recorded on the Adapty profile as the custom attribute "tag". Failures
            // are only printed by LoggingErrorCallback and do not stop the paywall.
            Adapty.updateProfile(
                AdaptyProfileParameters.Builder()
                    .withCustomAttribute("tag", source)
                    .build(),
                LoggingErrorCallback
            )

            // The view is handed to the caller from inside the suspension, so the caller can
            // attach it while this function stays suspended.
            onView(view)
        }
    }

    /**
     * The result is the cached configuration if there is one. Otherwise it is requested through
     * sendRequest, taken from the Outcome.Success value and stored for later calls.
     */
    private suspend fun loadViewConfiguration(paywall: AdaptyPaywall): AdaptyUI.LocalizedViewConfiguration =
        localizedViewConfiguration ?: ((network.sendRequest {
            adaptyViewConfig(paywall, it)
        } as Outcome.Success).value as AdaptyUI.LocalizedViewConfiguration)
            .also { localizedViewConfiguration = it }
}
