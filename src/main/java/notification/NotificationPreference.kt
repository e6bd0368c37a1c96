package notification

import android.content.Context

/** The user's choice of reminder notifications; nothing stored means never chosen. */
class NotificationPreference(private val context: Context) {

    /** The stored choice, or null when the user has never chosen. */
    fun isEnabled(): Boolean? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return if (prefs.contains(KEY_ENABLED)) prefs.getBoolean(KEY_ENABLED, true) else null
    }

    companion object {
        private const val PREF_NAME = "notification_preference"
        private const val KEY_ENABLED = "notifications_enabled"

        fun setEnabled(context: Context, enabled: Boolean) {
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_ENABLED, enabled).apply()
        }
    }
}
