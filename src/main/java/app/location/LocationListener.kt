package app.location

import android.location.Location

/** Receives the device's location: every fix while updates run, and one-shot (IP) results. */
interface LocationListener {
    fun onLocationChanged(location: Location)

    /**
     * A one-shot lookup's outcome: a location, or the error that stopped it. By default a found
     * location is handled like any fix.
     */
    fun onLocationResult(location: Location?, error: Throwable?) {
        if (location != null) onLocationChanged(location)
    }
}
