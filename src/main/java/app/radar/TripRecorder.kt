/*
 * Records one driving trip: location updates feed speed, distance and fuel totals, and each update
 * is written into a history record through the repository. startTrip resets the totals, starts a
 * one-second ticker that reports elapsed time through onTick, and inserts the record in a
 * coroutine; until that insert returns, currentTripRecord is null and updateTripRecord writes
 * nothing. All coroutines run on the main dispatcher under one supervisor, which cancelJobs
 * cancels.
 */
package app.radar

import android.location.Location
import app.location3.LocationTracker
import app.model.HistoryRecord
import app.model.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles trip tracking state and writes updates back into the trip's history record.
 */
class TripRecorder(
    private val historyRepository: HistoryRepository
) {

    private val supervisor = SupervisorJob()
    /**
     * The main dispatcher keeps field updates and onTick on one thread; the supervisor stops one
     * failing child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + supervisor)
    private var tripTicker: Job? = null

    private var tripActive = false
    private var tripStartTime = Date()
    var tripDistance = 0f
        private set
    var tripFuelUsed = 0.0
        private set
    var tripFuelRateL = 0.0
    var tripTopSpeed = 0
        private set
    var tripAverageSpeed = 0
        private set
    private var tripTotalSpeed = 0
    private var tripSpeedSamples = 0

    var distanceUnit: String = "KM"
    var fuelUnit: String = "L"
    var currentTripRecord: HistoryRecord? = null
        private set
    var onTick: ((String) -> Unit)? = null

    val isActive: Boolean
        get() = tripActive

    fun startTrip() {
        if (tripActive) return

        tripActive = true
        tripStartTime = Date()
        // resetTrip also clears the shared LocationTracker state, not only this recorder's fields.
        resetTrip()
        startTicker()

        scope.launch {
            val createdRecord = HistoryRecord(
                date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(tripStartTime),
                time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(tripStartTime),
                distance = "0",
                fuelConsumption = "0.0",
                maxSpeed = "0",
                duration = "00:00",
                avgSpeed = "0.0",
                radarCount = 0
            )
            val insertedId = historyRepository.insertHistory(createdRecord)
            currentTripRecord = createdRecord.apply { id = insertedId }
        }
    }

    fun stopTrip() {
        // The record keeps the values of its last update; stopping only detaches it.
        tripActive = false
        tripTicker?.cancel()
        tripTicker = null
        resetTrip()
        currentTripRecord = null
    }

    fun cancelJobs() {
        tripTicker?.cancel()
        // With the supervisor cancelled, later launches here are cancelled at once, so totals
        // still change but no record is written and no tick is sent.
        supervisor.cancel()
    }

    fun onLocationUpdate(location: Location, radarCount: Int) {
        if (!tripActive) return

        // location.speed is in m/s; 3.6 gives km/h and 2.23694 mph, truncated to an int, e.g. 10
        // m/s gives 36 in KM mode.
        val rawSpeed = location.speed * if (distanceUnit == "KM") 3.6 else 2.23694
        val currentSpeed = rawSpeed.toInt()
        tripTotalSpeed += currentSpeed
        tripSpeedSamples++
        if (currentSpeed > tripTopSpeed) {
            tripTopSpeed = currentSpeed
        }
        // Integer mean of the samples: speeds 36 and 41 give 77 / 2 = 38.
        tripAverageSpeed = if (tripSpeedSamples > 0) tripTotalSpeed / tripSpeedSamples else 0

        tripDistance = LocationTracker.accumulateDistance(location, distanceUnit)
        tripFuelUsed = LocationTracker.percentOf(tripDistance, tripFuelRateL)

        updateTripRecord(radarCount)
    }

    fun refreshTrip(radarCount: Int) {
        updateTripRecord(radarCount)
    }

    fun updateTripRecord(radarCount: Int) {
        scope.launch {
            val record = currentTripRecord
            if (record != null) {
                // Locale.US keeps a dot as decimal mark; a distance of 12.3 in KM is stored as
                // 12.30KM.
                record.distance = "%.2f%s".format(Locale.US, tripDistance, distanceUnit)
                record.fuelConsumption = "%.2f".format(Locale.US, tripFuelUsed)
                record.maxSpeed = tripTopSpeed.toString()
                record.avgSpeed = tripAverageSpeed.toString()
                record.duration = LocationTracker.formatElapsed(tripStartTime)
                record.radarCount = radarCount
                historyRepository.updateHistory(record)
            }
        }
    }

    data class TripSummary(
        val distance: Float,
        val fuelConsumption: Double,
        val maxSpeed: Int,
        val averageSpeed: Int,
        val duration: String,
        val unitDistance: String,
        val unitFuel: String
    )

    val summary: TripSummary
        get() = TripSummary(
            distance = tripDistance,
            fuelConsumption = tripFuelUsed,
            maxSpeed = tripTopSpeed,
            averageSpeed = tripAverageSpeed,
            duration = LocationTracker.formatElapsed(tripStartTime) ?: "00:00",
            unitDistance = distanceUnit,
            unitFuel = fuelUnit
        )

    fun resetTrip() {
        tripDistance = 0f
        tripFuelUsed = 0.0
        tripTopSpeed = 0
        tripTotalSpeed = 0
        tripSpeedSamples = 0
        tripAverageSpeed = 0
        LocationTracker.setLastLocation(null)
        LocationTracker.setTotalDistance(0f)
    }

    fun startTicker() {
        // Cancelling first keeps only one ticker running.
        tripTicker?.cancel()
        tripTicker = scope.launch {
            // The loop ends after its current delay once tripActive is false, even without
            // cancel(). onTick runs on the main thread, so it may update views.
            while (tripActive) {
                delay(1000)
                onTick?.invoke(LocationTracker.formatElapsed(tripStartTime) ?: "00:00")
            }
        }
    }
}
