package slider

import android.app.Activity
import android.os.Bundle
import analytics.AnalyticsHelper

/** A screen's own ad events: what happened to its ads goes to analytics under the screen's name. */
class ScreenAds private constructor(private val activity: Activity?, private val screen: Screen) {

    enum class Screen(val eventName: String) {
        ON_BOARDING("onboarding_ad_timeout");

        fun create(activity: Activity): ScreenAds = ScreenAds(activity, this)
    }

    private var released = false

    fun logEvent(params: Bundle) {
        val context = activity ?: return
        if (released) return
        AnalyticsHelper.getInstance(context).logEvent(screen.eventName, params)
    }

    fun release() {
        released = true
    }
}
