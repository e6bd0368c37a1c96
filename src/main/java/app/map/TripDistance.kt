/*
 * Distance helpers for trip locations built on Location.distanceTo, which returns metres. The
 * result is divided by 1000 when the unit is exactly "KM" and by 1609.344 for any other string.
 * getDistanceTo measures from a given Location, formatDistance measures from raw coordinates and
 * returns text, and createSpeedMarker places a marker at the trip point. A missing latitude or
 * longitude gives a fixed result: 100, "100 KM" or null.
 */
package app.map

import org.osmdroid.views.overlay.Marker
import trip.TripLocation
import android.graphics.drawable.Drawable
import android.location.Location
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

fun TripLocation.getDistanceTo(locationTarget: Location, unit: String): Float {
    if (longitude == null || latitude==null) {
        return 100f
    }
    // Define las coordenadas de destino (target location)
    val targetLocation = Location("Destination")
    targetLocation.longitude = longitude!!
    targetLocation.latitude = latitude!!
    // Calcula la distancia entre los puntos
    if (unit == "KM") {
        return ((locationTarget.distanceTo(targetLocation) / 1000) / 1.0).toFloat()
    }
    return ((locationTarget.distanceTo(targetLocation) / 1609.344) / 1.0).toFloat()
}
fun TripLocation.formatDistance(targetLong: Double,targetLat: Double,unit: String): String {
    if (longitude == null || latitude == null) {
        return "100 KM"
    }
    // Define las coordenadas de destino (target location)
    val targetLocation = Location("Destination")
    targetLocation.longitude = longitude!!
    targetLocation.latitude = latitude!!
    val currentLocation = Location("Target")
    currentLocation.longitude = targetLong
    currentLocation.latitude = targetLat
    val distance = if (unit == "KM") {
        (((currentLocation.distanceTo(targetLocation) / 1000) / 1.0).toFloat())
    }else{
        ((currentLocation.distanceTo(targetLocation) / 1609.344) / 1.0).toFloat()
    }
    return if (unit == "KM") {
        // Kilometre values below 1 are shown in metres: 0.4567 becomes "456.70 M", while 2.5
        // becomes "2.50 KM". String.format uses the default locale's decimal separator.
        if (distance < 1) {
            // Convertir a metros
            val distanceInMeters = distance * 1000
            "${String.format("%.2f", distanceInMeters)} M"
        } else {
            "${String.format("%.2f", distance)} KM"
        }
    } else {
        // Para millas
        "${String.format("%.2f", distance)} Mile"
    }
}

fun TripLocation.createSpeedMarker(view: MapView?,drawable: Drawable?): Marker?{
    // Any exception while building the marker is caught and returns null.
    return try {
        if (longitude == null || latitude == null) return null
        val pointsOfDriver =
            GeoPoint(latitude!!.toDouble(), longitude!!.toDouble())
        Marker(view).apply {
            position = pointsOfDriver
            icon = drawable
            title = "Speed ${this@createSpeedMarker.speed}"
        }
    } catch (_: Exception) {
        null
    }
}
