/*
 * Connects the app's paywall manager to the Adapty SDK: activation, paywall and product loading,
 * purchases, restores and profile identity. Callback results from the SDK are either mapped to
 * Outcome through adapter or turned into suspend results by small callback classes that resume a
 * continuation. After a successful purchase or restore, a coroutine in the process lifecycle scope
 * loads the cached advertising id and passes it to updateCustomerUserIdIfNeeded. That method reads
 * the profile and identifies the user only when the ids differ. init activates the SDK, which the
 * other Adapty calls here rely on.
 */
package com.library.subscribeadaptyv3

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsHelper
import app.core.AdvertisingIdProvider
import app.core.UiUtils
import app.model.Outcome
import app.model.UserInfo
import app.paywall.PaywallViewHandler
import app.subscribe.PaywallManager
import androidx.activity.ComponentActivity as Activity2
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.seconds
import helpers.AppContextHolder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import paywall.PaywallController
import java.util.Locale

@Keep
class AdaptySubscribe : PaywallManager<AdaptyPaywall, AdaptyPaywallProduct>() {

    /**
     * Wraps an Outcome callback as an SDK ResultCallback: a success value goes through resolve
     * into Outcome.Success, while an error becomes Outcome.Error with the message, the error
     * code's enum name and the cause, and resolve is never called.
     */
    private fun <T, V> adapter(
        callback: (Outcome) -> Unit,
        resolve: (T) -> V
    ) = ResultCallback<T> {
        callback(
            when (it) {
                is AdaptyResult.Success -> Outcome.Success(resolve(it.value))
                is AdaptyResult.Error -> Outcome.Error(
                    it.error.message,
                    it.error.adaptyErrorCode.name,
                    it.error.cause
                )
            }
        )
    }

    fun adaptyViewConfig(paywall: AdaptyPaywall, callback: (Outcome) -> Unit) {
        // The view configuration request is given a 20 second load timeout, and both success and
        // failure reach the caller through adapter.
        AdaptyUI.getViewConfiguration(
            paywall,
            20.seconds,
            adapter(callback) {
                it as AdaptyUI.LocalizedViewConfiguration
            })
    }

    /**
     * Uses the inherited suspend getPaywall and reports whether the loaded paywall has a view
     * configuration that adaptyViewConfig can fetch.
     */
    override suspend fun hasRemoteView(placementId: String): Boolean {
        return getPaywall(placementId).hasViewConfiguration
    }

    override fun init(context: Context, subscribeAppId: String) {
        // The analytics event is logged before activation, and the log level is VERBOSE only when
        // the app is debuggable, otherwise NONE.
        AnalyticsHelper.getInstance(AppContextHolder.context)
            .logEvent("adapty_configuration_started", null)
        Adapty.activate(context, AdaptyConfig.Builder(subscribeAppId).build())
        Adapty.setLogLevel(
            if (UiUtils.isAppDebuggable(context)) AdaptyLogLevel.VERBOSE else AdaptyLogLevel.NONE
        )
        // Runs last, after activate, because it sends an identifier to the already configured SDK.
        updateProfile()
    }

    override fun onAdjustAdid(adid: String?) {
        // A null Adjust id is skipped, and any error from setting the identifier is dropped by the
        // empty ErrorCallback.
        if (adid == null) return

        Adapty.setIntegrationIdentifier(
            "adjust_device_id",
            adid,
            ErrorCallback { })
    }

    override fun onAdjustAttributionChanged(attrs: Any) {
        Adapty.updateAttribution(attrs, "adjust", ErrorCallback { })
    }

    override fun paywall(placementId: String, callback: (Outcome) -> Unit) {
        // The language is taken from the default locale, so a device set to German requests "de"
        // content, with a 20 second timeout.
        Adapty.getPaywall(
            placementId,
            Locale.getDefault().language,
            loadTimeout = 20.seconds,
            callback = adapter(callback) {
                it as AdaptyPaywall
            })
    }

    override fun paywallProduct(paywall: AdaptyPaywall, callback: (Outcome) -> Unit) {
        Adapty.getPaywallProducts(
            paywall,
            adapter(callback) { it as List<AdaptyPaywallProduct> }
        )
    }

    /**
     * Builds a new PaywallViewHandler bound to this manager on every call.
     */
    override fun provideUI(placementId: String): PaywallController<AdaptyPaywall, AdaptyPaywallProduct> {
        return PaywallViewHandler(this)
    }

    /**
     * Turns a restore result into a Boolean: an error resumes false, and a success updates the
     * user info, starts the id sync and resumes true.
     */
    class RestoreResultCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val subscribe: AdaptySubscribe,
        private val activity: Activity2,
    ) : ResultCallback<AdaptyProfile> {

        override fun onResult(result: AdaptyResult<AdaptyProfile>) {
            when (result) {
                is AdaptyResult.Error -> continuation.resume(false)
                is AdaptyResult.Success -> {
                    subscribe.updateUserInfo(
                        activity,
                        result.value.let {
                            // The premium flag comes from the "premium" access level, and a
                            // profile without that level counts as not premium.
                            UserInfo(
                                isPremium = it.accessLevels["premium"]?.isActive ?: false,
                                id = it.customerUserId
                            )
                        })

                    // The sync runs in the process lifecycle scope and is not awaited, so true is
                    // returned before the id sync finishes.
                    ProcessLifecycleOwner.get().lifecycleScope.launch {
                        val advertisingId = AdvertisingIdProvider.loadCachedAdId(activity)
                        subscribe.updateCustomerUserIdIfNeeded(activity, advertisingId)
                    }

                    continuation.resume(true)
                }
            }
        }
    }

    suspend fun restorePurchase(activity: Activity2): Boolean {
        // If the caller's coroutine is cancelled first, a later resume from the callback is
        // ignored by the cancellable continuation.
        return suspendCancellableCoroutine { continuation ->
            Adapty.restorePurchases(RestoreResultCallback(continuation, this, activity))
        }
    }

    /**
     * Resumes with the identify error, or with null when identify succeeds.
     */
    class IdentifyErrorCallback(private val continuation: Continuation<AdaptyError?>) :
        ErrorCallback {
        override fun onResult(error: AdaptyError?) {
            continuation.resume(error)
        }
    }

    /**
     * Any profile fetch error is turned into null, so the caller cannot tell a failure from an
     * empty result.
     */
    class ProfileResultCallback(private val continuation: Continuation<AdaptyProfile?>) :
        ResultCallback<AdaptyProfile> {
        override fun onResult(result: AdaptyResult<AdaptyProfile>) {
            when (result) {
                is AdaptyResult.Error -> continuation.resume(null)
                is AdaptyResult.Success -> continuation.resume(result.value)
            }
        }
    }

    override suspend fun updateCustomerUserIdIfNeeded(context: Context, customerUserId: String) {
        // Uses a non-cancellable suspendCoroutine, so this waits for the SDK callback even if the
        // caller is cancelled.
        val profile = suspendCoroutine { continuation ->
            Adapty.getProfile(ProfileResultCallback(continuation))
        }
        // Example: if the profile id is "abc" and the argument is "abc", nothing is sent, and a
        // failed profile read also skips identify.
        if (profile == null || profile.customerUserId == customerUserId) {
            return
        }

        suspendCoroutine<AdaptyError?> { continuation ->
            Adapty.identify(customerUserId, callback = IdentifyErrorCallback(continuation))
        }
    }

    /**
     * Promo codes are not handled by this manager, so it always reports false.
     */
    override fun setPromoCode(context: Context, code: String): Boolean = false

    override fun userInfo(context: Context, callback: (Outcome) -> Unit) {
        // Uses the same premium and id mapping as RestoreResultCallback, but returns the result as
        // an Outcome instead of suspending.
        Adapty.getProfile(
            adapter(callback) {
                UserInfo(
                    isPremium = it.accessLevels["premium"]?.isActive ?: false,
                    id = it.customerUserId
                )
            })
    }

    /**
     * Turns a purchase result into a Boolean: an SDK error or a user cancel resumes false, and a
     * completed purchase starts the id sync in the background and resumes true.
     */
    class PurchaseResultCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val subscribe: AdaptySubscribe,
        private val activity: Activity2
    ) : ResultCallback<AdaptyPurchaseResult> {

        override fun onResult(result: AdaptyResult<AdaptyPurchaseResult>) {
            when (result) {
                is AdaptyResult.Error -> {
                    continuation.resume(false)
                }

                is AdaptyResult.Success -> {
                    when (result.value) {
                        // A pending purchase delivers no result
                        AdaptyPurchaseResult.Pending -> {}
                        is AdaptyPurchaseResult.Success -> {
                            ProcessLifecycleOwner.get().lifecycleScope.launch {
                                val advertisingId =
                                    AdvertisingIdProvider.loadCachedAdId(activity)
                                subscribe.updateCustomerUserIdIfNeeded(
                                    activity,
                                    advertisingId
                                )
                            }

                            continuation.resume(true)
                        }

                        AdaptyPurchaseResult.UserCanceled -> {
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }

    override suspend fun makePurchase(
        activity: Activity2,
        product: AdaptyPaywallProduct
    ): Boolean {
        // A pending purchase never resumes the continuation, so this call stays suspended until
        // its coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            Adapty.makePurchase(
                activity,
                product,
                callback = PurchaseResultCallback(continuation, this, activity)
            )
        }
    }

    private fun updateProfile() {
        // Asks analytics for the app instance id asynchronously, forwards a non-null id to Adapty
        // as "firebase_app_instance_id", and only prints a failure's stack trace.
        AnalyticsHelper.getInstance(AppContextHolder.context).getAppInstanceId()
            .addOnSuccessListener { firebaseInstanceId ->
                if (firebaseInstanceId != null) {
                    Adapty.setIntegrationIdentifier(
                        "firebase_app_instance_id",
                        firebaseInstanceId,
                        ErrorCallback { })
                }
            }
            .addOnFailureListener { t ->
                t.printStackTrace()
            }
    }
}
