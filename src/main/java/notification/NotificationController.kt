package notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Schedules the daily reminder notification. The reminder is set only while the user has not
 * turned notifications off; a purchase turns it off for good (see the paywall's user update).
 */
object NotificationController {
    private const val PREF_NAME = "notification_controller"
    private const val KEY_ICON = "icon_res"
    private const val REQUEST_CODE = 7301

    /** Remembers [iconRes] for the reminder and sets the daily alarm, unless turned off. */
    fun scheduleNotifications(context: Context, iconRes: Int) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_ICON, iconRes).apply()
        setNotificationEnabled(context, NotificationPreference(context).isEnabled() ?: true)
    }

    /** Sets the daily alarm when [enabled], cancels it otherwise. */
    fun setNotificationEnabled(context: Context, enabled: Boolean) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = reminderIntent(context)
        if (enabled) {
            alarmManager.setInexactRepeating(
                AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY,
                pendingIntent,
            )
        } else {
            alarmManager.cancel(pendingIntent)
        }
    }

    internal fun iconRes(context: Context): Int =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(KEY_ICON, 0)

    private fun reminderIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, NotificationReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
