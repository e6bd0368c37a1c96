/*
 * Drives one trip through TripRecorder against an in-memory Room database, then reads the saved
 * row back both directly and through HistoryViewModel. The recorder inserts a row when the trip
 * starts and fills in its id later. Location fixes and refreshTrip then update that same row, and
 * the test waits on each of these steps before going on. One repository over the database's radar
 * DAO serves the recorder, the direct reads and the view model, and the database is closed after
 * each test.
 */
package app.radar

import android.location.Location
import android.os.Looper
import androidx.room.Room
import app.model.HistoryRecord
import app.model.HistoryRepository
import app.viewmodel.HistoryViewModel
import com.library.baseradar.data.database.AppDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TripRecorderTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val repository = HistoryRepository(db.getRadarDao())

    @After
    fun close() = db.close()

    /**
     * Polls for up to 5 seconds, draining the main looper every 10 ms so posted work can finish.
     * It never fails by itself, so a timeout shows up as the next assertion failing.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds a fix that many metres north of 41.0, 29.0. For example, 1000 m moves the latitude by
     * 1000 / 111034, about 0.009 degrees, which comes back below as the asserted 1.00KM.
     */
    private fun fix(northMetres: Double, speedMps: Float) = Location("gps").apply {
        latitude = 41.0 + northMetres / 111_034.0
        longitude = 29.0
        speed = speedMps
    }

    private fun stored(id: Long): HistoryRecord? = runBlocking { repository.getHistoryById(id) }

    @Test
    fun aTripIsSavedToHistoryAndReadBack() {
        val recorder = TripRecorder(repository)
        recorder.tripFuelRateL = 8.0
        recorder.startTrip()
        waitUntil { recorder.currentTripRecord?.id != null }
        val id = recorder.currentTripRecord!!.id!!
        // A new trip is stored at once with its distance set to "0".
        assertEquals("0", stored(id)!!.distance)

        recorder.onLocationUpdate(fix(0.0, 10f), 0)
        recorder.onLocationUpdate(fix(1000.0, 20f), 1)
        // The wait below looks for the count passed here in the stored radarCount.
        recorder.refreshTrip(2)
        waitUntil { stored(id)?.radarCount == 2 }
        recorder.stopTrip()

        val viewModel = HistoryViewModel(repository)
        viewModel.loadHistory(id)
        waitUntil { viewModel.history.value != null }
        val record = viewModel.history.value!!
        assertEquals(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date()), record.date)
        // 10 m/s and 20 m/s are 36 and 72 km/h; the average is the mean of the fixes.
        assertEquals("72", record.maxSpeed)
        assertEquals("54", record.avgSpeed)
        assertEquals("1.00KM", record.distance)
        // With tripFuelRateL at 8.0 and 1 km driven, 8.0 × 1 / 100 gives the 0.08 expected here.
        assertEquals("0.08", record.fuelConsumption)
        assertEquals(2, record.radarCount)
    }
}
