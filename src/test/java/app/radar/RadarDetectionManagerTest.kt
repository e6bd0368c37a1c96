/*
 * Robolectric tests of RadarDetectionManager.evaluateRadars, with one radar at latitude 41,
 * longitude 29 and positions placed due south of it. The call returns the nearest distance and its
 * speed limit, and it posts notifications that are read back through the shadow
 * NotificationManager. The first test approaches from 2.5 km to 20 m and then moves back out,
 * checking when warnings appear. The second puts two radars 150 m apart.
 */
package app.radar

import android.app.NotificationManager
import android.content.Context
import android.location.Location
import androidx.core.app.NotificationCompat
import app.model.LocationFix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadarDetectionManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(notificationManager)

    // The radar table keeps longitude in X and latitude in Y.
    private val radar = LocationFix(1L, 29.0, 41.0, 1, 50, 0, 0)

    /**
     * One degree of latitude is about 111,195 m, so subtracting metres / 111,195 moves the point
     * that far south; for example, 500 m is about 0.0045 degrees.
     */
    private fun southOfRadar(metres: Double) = Location("test").apply {
        latitude = 41.0 - metres / 111_195.0
        longitude = 29.0
    }

    /**
     * Builds the expected text using distanceTo truncated to an int, in the form "N m, limit 50".
     */
    private fun metresText(from: Location) =
        "${from.distanceTo(Location("radar").apply { latitude = 41.0; longitude = 29.0 }).toInt()} m, limit 50"

    /**
     * Gives null when there is no notification, which is what the checks after cancelAll rely on.
     */
    private fun lastText(): String? =
        notifications.allNotifications.lastOrNull()?.extras?.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()

    @Test
    fun warnsOnceAt2KmOnceAt500mAndCountsThePass() {
        val manager = RadarDetectionManager(context)

        // At 2,500 m the distance and limit are returned, but no warning is posted.
        val (farDistance, farLimit) = manager.evaluateRadars(listOf(radar), southOfRadar(2500.0))
        assertEquals(2500f, farDistance!!, 5f)
        assertEquals(50, farLimit)
        assertNull(lastText())

        manager.evaluateRadars(listOf(radar), southOfRadar(1500.0))
        assertEquals(metresText(southOfRadar(1500.0)), lastText())
        // Clearing here means any notification seen later must be a new one.
        notificationManager.cancelAll()
        // 1,200 m is inside the zone already warned about, so nothing new is posted.
        manager.evaluateRadars(listOf(radar), southOfRadar(1200.0))
        assertNull(lastText())

        manager.evaluateRadars(listOf(radar), southOfRadar(400.0))
        assertEquals(metresText(southOfRadar(400.0)), lastText())
        notificationManager.cancelAll()
        // Still within the 500 m zone already warned about, so nothing new is posted.
        manager.evaluateRadars(listOf(radar), southOfRadar(300.0))
        assertNull(lastText())

        manager.evaluateRadars(listOf(radar), southOfRadar(20.0))
        // Passing at 20 m counts the radar as seen once.
        assertEquals(1, manager.getSeenRadarCount())
        // Moving back out to 450 m after passing the radar posts no new warning.
        manager.evaluateRadars(listOf(radar), southOfRadar(450.0))
        assertNull(lastText())
    }

    @Test
    fun radarsWithin200mWarnOnceThroughTheNearest() {
        val manager = RadarDetectionManager(context)
        // The follower lies 150 m north of the first radar, so it is farther from the driver, and
        // it has limit 70.
        val follower = LocationFix(2L, 29.0, 41.0 + 150 / 111_195.0, 1, 70, 0, 0)
        val (distance, limit) = manager.evaluateRadars(listOf(follower, radar), southOfRadar(1000.0))
        assertEquals(1000f, distance!!, 5f)
        assertEquals(50, limit)
        // One notification only, for the nearer radar with limit 50.
        assertEquals(1, notifications.allNotifications.size)
        assertEquals(metresText(southOfRadar(1000.0)), lastText())
    }
}
