/*
 * Singleton of location display helpers: distances in km or miles, elapsed-time strings, reverse
 * geocoding, speed-unit lookup and a network check. It also keeps a running trip distance.
 * accumulateDistance carries lastLocation and totalDistance across calls. setLastLocation and
 * setTotalDistance replace that state, for example to start or restore a trip.
 */
package app.location3

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import app.viewmodel.AppDataViewModel
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.content.Context

object LocationTracker {
    /**
     * Example: percentOf(25f, 80.0) is 25 / 100 = 0.25, times 80.0, giving 20.0.
     */
    fun percentOf(percentage: Float, value: Double): Double {
        return percentage / 100 * value
    }

    /**
     * Null lat or lng falls back to 0.0, and any unit other than "KMPH" yields miles. For example,
     * 5000 m gives "5.00 KM", or 5000 / 1609.344 gives "3.11 MI".
     */
    fun formatDistanceTo(locationTarget: Location, lat: Double?, lng: Double?, unit: String): String {
        val locationSource = Location("Destination")
        locationSource.longitude = lng ?: 0.0
        locationSource.latitude = lat ?: 0.0

        val distance: Float
        val unitName: String
        if (unit == "KMPH") {
            unitName = "KM"
            distance = locationTarget.distanceTo(locationSource) / 1000
        } else {
            unitName = "MI"
            distance = (locationTarget.distanceTo(locationSource) / 1609.344).toFloat()
        }
        // Locale.US keeps a dot as the decimal separator regardless of the device locale.
        val formattedDistance = String.format(Locale.US, "%.2f", distance)
        return "$formattedDistance $unitName"
    }

    /**
     * The callback receives the first of at most one result, or null on no match or failure.
     */
    fun Geocoder.reverseGeocode(lat: Double, lng: Double, address: (Address?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the result comes through a listener, whose errors give a null address as
            // the older blocking call's exceptions do.
            getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    address.invoke(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    address.invoke(null)
                }
            })
        } else {
            try {
                // The pre-33 call may return null, hence the safe call before firstOrNull.
                address.invoke(getFromLocation(lat, lng, 1)?.firstOrNull())
            } catch (e: Exception) {
                address.invoke(null)
            }
        }
    }

    fun formatElapsed(startDate: Date): String {
        // Example: a diff of 3,725,000 ms is 1 h, 2 min and 5 s, giving "01:02:05". A diff of
        // 125,000 ms gives "02:05". Hours are not wrapped, so 25 hours shows as "25:...".
        val diff: Long = Date().time - startDate.time
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60
        if (hours > 0) return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    suspend fun getSpeedUnit(appDataViewModel: AppDataViewModel): String {
        val systemOfUnits = appDataViewModel.readValue("unit_length")
        // Any value other than the KM unit value, including a missing one, gives "MPH".
        return if (systemOfUnits == UnitSystem.KM.value) {
            "KMPH"
        } else {
            "MPH"
        }
    }

    fun Context.isNetworkAvailable(): Boolean {
        return try {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetwork != null
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Unlike formatDistanceTo, this compares against "KM", and any other unit means miles. The
     * first call after a reset only stores the location and returns the unchanged total. Example:
     * a later fix 3218.688 m away in miles adds 2.0.
     */
    fun accumulateDistance(location: Location, unit: String): Float {
        if (lastLocation == null) {
            lastLocation = location
            return totalDistance
        }
        val tempDistance: Float
        if (unit == "KM") {
            tempDistance = location.distanceTo(lastLocation!!) / 1000
        } else {
            tempDistance = (location.distanceTo(lastLocation!!) / 1609.344).toFloat()
        }
        totalDistance += tempDistance
        val finalDistance = totalDistance
        lastLocation = location
        return finalDistance
    }

    /**
     * Shared by every caller for the process lifetime, because this is a singleton object.
     */
    private var lastLocation: Location? = null
    private var totalDistance: Float = 0f

    fun setLastLocation(value: Location?) {
        lastLocation = value
    }

    fun setTotalDistance(value: Float) {
        totalDistance = value
    }
}
