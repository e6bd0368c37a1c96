/*
 * Persists read notification ids as a string set in private SharedPreferences, reading them fresh
 * on every call.
 */
package notifications

import android.content.Context
import android.content.SharedPreferences

object ReadStateStore {

    private const val PREF_NAME = "notification_prefs"
    private const val KEY_READ_NOTIFICATIONS = "read_notifications"

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun getReadIds(context: Context): Set<String> {
        // On first launch the result is an empty set, so every item counts as unread.
        return getPrefs(context).getStringSet(KEY_READ_NOTIFICATIONS, emptySet()) ?: emptySet()
    }

    fun countUnread(context: Context, allNotifications: List<NotificationItem>): Int {
        val readIds = getReadIds(context)
        // With ten items and two matching stored ids this returns 8. Stored ids absent from the
        // list are ignored.
        return allNotifications.count { it.id !in readIds }
    }

    fun markRead(context: Context, notificationId: String) {
        // The stored set is copied before adding, because the set from getStringSet must not be
        // modified in place. A repeated id leaves the set unchanged.
        val ids = getReadIds(context).toMutableSet()
        ids.add(notificationId)
        getPrefs(context).edit().putStringSet(KEY_READ_NOTIFICATIONS, ids).apply()
    }
}
