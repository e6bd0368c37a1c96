/*
 * Runs on the repeating broadcast that NotificationController schedules with this class as its
 * target. onReceive first checks the stored user choice and, on API 33 and later, the runtime
 * permission. It then registers the channel, builds the tap intent and posts using the icon
 * NotificationController stored.
 */
package notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.core.RemoteConfig
import app.resources2.StringIds

/**
 * Posts the reminder when its alarm fires: title and text from remote config, a tap opens the
 * app. Nothing is posted when the user turned notifications off or the permission is missing.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only an explicit false stops here; null, meaning never chosen, still posts, which
        // matches NotificationController treating null as enabled.
        if (NotificationPreference(context).isEnabled() == false) return
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every alarm.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(StringIds.default_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // When the package has no launch intent, contentIntent stays null and the notification
        // gets no tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(NotificationController.iconRes(context))
            .setContentTitle(RemoteConfig.getString("notification_title"))
            .setContentText(RemoteConfig.getString("notification_text"))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // NOTIFICATION_ID is fixed, so each alarm replaces the previous reminder instead of
        // stacking a new one.
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "daily_reminder"
        const val NOTIFICATION_ID = 7301
    }
}
