/*
 * Connects the Adapty paywall UI's callbacks to the app's subscription layer and to the coroutine
 * that PaywallViewHandler.createView suspends while the paywall is shown. A close action, a
 * product-loading failure or a successful restore resumes that continuation, which ends the
 * suspension. A successful purchase updates the user's info and reports the purchase through
 * handler.network, but leaves the continuation suspended. Access is judged by the "premium" access
 * level being active.
 */
package app.paywall

import android.content.Context
import android.widget.Toast
import app.resources2.StringIds
import app.billing.PurchaseData
import app.model.UserInfo
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Вспомогательный класс для обработки оповещений из Live Paywall.
 *
 * @property cont Продолжение Live Paywall.
 * @property handler Обработчик Live Paywall.
 * @property activity Активность, на которой произошло оповещение.
 * @property tag Дополнительная информация.
 * @constructor Создает экземпляр класса [PaywallEventListener].
 */
class PaywallEventListener(
    private val cont: CancellableContinuation<Unit>,
    private val handler: PaywallViewHandler,
    private val activity: ComponentActivity,
    private val tag: String
) : AdaptyUiDefaultEventListener() {
    /**
     * A close request resumes the suspended caller, and the isCompleted check keeps a repeated
     * close from resuming it twice. Every other action keeps the default listener's handling.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        if (action is AdaptyUI.Action.Close) {
            if (!cont.isCompleted) cont.resume(Unit)
        } else
            super.onActionPerformed(action, context)
    }

    /**
     * Products failed to load, so the caller is resumed right away and is not left waiting on a
     * paywall that cannot sell anything.
     */
    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
        cont.resume(Unit)
        return false
    }

    /**
     * The paywall stays open after a purchase, because only close, load failure and restore resume
     * the continuation.
     */
    override fun onPurchaseFinished(
        purchaseResult: AdaptyPurchaseResult,
        product: AdaptyPaywallProduct,
        context: Context
    ) {
        // Non-success results, such as a cancelled or pending purchase, skip the updates and go
        // straight to the default handling.
        if (purchaseResult is AdaptyPurchaseResult.Success) {
            // The access flag falls back to false when the profile has no "premium" entry.
            handler.network.updateUserInfo(
                activity,
                UserInfo(
                    purchaseResult.profile.accessLevels["premium"]?.isActive ?: false,
                    purchaseResult.profile.customerUserId,
                )
            )
            // Only a non-null purchase object is reported, and it carries the store's original
            // JSON and signature. The price amount is converted to a Double, so 4.99 USD becomes
            // PurchaseData(json, signature, 4.99, "USD").
            purchaseResult.purchase?.let {
                handler.network.onPurchaseSuccess(
                    context,
                    product.productDetails,
                    PurchaseData(
                        it.originalJson,
                        it.signature,
                        (product.price.amount.toDouble()),
                        product.price.currencyCode
                    ),
                    tag
                )
            }
        }
        // The default listener still runs after the app's own bookkeeping.
        super.onPurchaseFinished(purchaseResult, product, context)
    }

    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
        // For example, an inactive or missing "premium" level gives false, which selects the "not
        // found" message.
        val active = profile.accessLevels["premium"]?.isActive ?: false
        val textId = if (active) StringIds.library_core_subs_restored
        else StringIds.library_core_subs_not_found
        // The toast uses the activity rather than the callback's context.
        Toast.makeText(activity, textId, Toast.LENGTH_LONG).show()
        handler.network.updateUserInfo(
            activity, UserInfo(
                active,
                profile.customerUserId,
            )
        )
        // The caller is resumed only after the user info update and the default handling have run.
        super.onRestoreSuccess(profile, context)
        if (!cont.isCompleted) {
            cont.resume(Unit)
        }
    }
}
