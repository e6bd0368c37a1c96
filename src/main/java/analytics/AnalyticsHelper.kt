package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: Firebase Analytics for the given context. */
object AnalyticsHelper {
    @JvmStatic
    fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
