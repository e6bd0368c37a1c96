package app.location.listener

import android.location.Location

/** Receives each fix of the location-updates service. */
interface LocationUpdateListener {
    fun onLocationChanged(location: Location)
}
