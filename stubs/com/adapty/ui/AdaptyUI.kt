// Stand-in for the Adapty UI SDK (see com.adapty.Adapty). The stand-in's paywalls carry no remote
// view configuration, so these are only reached by a paywall that has one: the view is a plain
// frame with a close button that reports AdaptyUI.Action.Close to the listener.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object AdaptyUI {
    class LocalizedViewConfiguration internal constructor(val paywall: AdaptyPaywall)

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
    }

    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval,
        callback: ResultCallback<LocalizedViewConfiguration>,
    ) {
        callback.onResult(
            if (paywall.hasViewConfiguration) AdaptyResult.Success(LocalizedViewConfiguration(paywall))
            else AdaptyResult.Error(AdaptyError(AdaptyErrorCode.UNKNOWN, "No view configuration", null))
        )
    }

    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiEventListener,
        insets: AdaptyPaywallInsets,
        timerResolver: AdaptyUiTimerResolver,
    ): AdaptyPaywallView = AdaptyPaywallView(activity).also { view ->
        view.addView(Button(activity).apply {
            text = "Close"
            setOnClickListener { eventListener.onActionPerformed(Action.Close, activity) }
        })
    }
}

class AdaptyPaywallView(context: Context) : FrameLayout(context)

class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {
    companion object {
        fun vertical(top: Int, bottom: Int) = AdaptyPaywallInsets(top, bottom)
    }
}
