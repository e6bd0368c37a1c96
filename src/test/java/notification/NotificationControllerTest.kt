/*
 * Checks that NotificationController schedules a daily repeating alarm, and that turning
 * notifications off cancels it and stops it from being set again. It also checks that
 * NotificationReceiver posts a notification only while the preference is enabled, using the remote
 * title and the app's small icon. Both alarm and notification state are read through Robolectric
 * shadows of the system services.
 */
package notification

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.core.RemoteConfig
import app.guide.RemoteDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access re-reads the current shadow rather than a value captured once.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        RemoteConfig.initialize(context, RemoteDefaults.getDefaults())
        // Granted up front, because posting notifications needs this permission on newer Android
        // versions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun dailyReminderIsScheduledUntilTurnedOff() {
        NotificationController.scheduleNotifications(context, android.R.drawable.ic_dialog_info)
        assertNotNull(alarms.peekNextScheduledAlarm())
        // The alarm must repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm()!!.interval)

        // A purchase turns reminders off for good: the alarm goes and a later start sets none.
        NotificationController.setNotificationEnabled(context, false)
        // Both the controller switch and the stored preference are turned off, and the later
        // schedule call must then set nothing.
        NotificationPreference.setEnabled(context, false)
        assertNull(alarms.peekNextScheduledAlarm())
        NotificationController.scheduleNotifications(context, android.R.drawable.ic_dialog_info)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun reminderPostsTheRemoteTextOnlyWhileEnabled() {
        // The App's start set the reminder with its own small icon.
        NotificationReceiver().onReceive(context, Intent(context, NotificationReceiver::class.java))
        val posted = notifications.allNotifications.single()
        // The title comes from the RemoteConfig defaults loaded in setUp.
        assertEquals(RemoteConfig.getString("notification_title"), shadowOf(posted).contentTitle)
        assertEquals("static_notification_icon", context.resources.getResourceEntryName(posted.smallIcon.resId))

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // Cleared first, so a zero count can only mean the disabled receiver posted nothing.
        NotificationPreference.setEnabled(context, false)
        NotificationReceiver().onReceive(context, Intent(context, NotificationReceiver::class.java))
        assertEquals(0, notifications.allNotifications.size)
    }
}
