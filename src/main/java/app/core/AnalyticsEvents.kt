package app.core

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
        // For example, "play" is logged as "play_clicked".
        val safeName = buttonName + "_clicked"
        logEvent(safeName)
    }

    fun logEvent(eventName: String) {
        val context = b9.a_2.a
        n8.a_2.a(context).b(eventName, null)
    }

}
