/*
 * Logs named analytics events with no parameters through the helper obtained from the application
 * context holder. Button clicks get "_clicked" appended, so "share" logs "share_clicked".
 */
package app.core

import analytics.AnalyticsHelper
import helpers.AppContextHolder

object AnalyticsEvents {

    object SplashPageTracker {
        fun trackSplashPageSeen() {
            logEvent("splash_page_seen")
        }
    }

    object HomePageTracker {
        fun trackHomePageSeen() {
            logEvent("home_page_seen")
        }
    }

    fun trackButtonClick(buttonName: String) {
        val safeName = buttonName + "_clicked"
        logEvent(safeName)
    }

    fun logEvent(eventName: String) {
        val context = AppContextHolder.context
        AnalyticsHelper.getInstance(context).logEvent(eventName, null)
    }

}
