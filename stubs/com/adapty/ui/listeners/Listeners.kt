// Stand-in for the Adapty UI SDK's event listener types (see com.adapty.Adapty).
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context)
    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean
    fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context)
    fun onRestoreSuccess(profile: AdaptyProfile, context: Context)
}

open class AdaptyUiDefaultEventListener : AdaptyUiEventListener {
    /**
     * Ignores every action in this stub, unlike Adapty's default listener, which goes back on
     * Close and opens OpenUrl's link.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {}
    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false
    override fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {}
}

fun interface AdaptyUiTimerResolver {
    fun timerEndAtDate(timerId: String): java.util.Date

    companion object {
        val DEFAULT = AdaptyUiTimerResolver { java.util.Date() }
    }
}
