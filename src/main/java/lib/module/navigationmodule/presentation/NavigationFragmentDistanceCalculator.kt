/*
 * Computes the great-circle distance between two points given in degrees, with Earth's mean radius
 * of 6371 so the result is in kilometres; note that both latitudes come first, then both
 * longitudes.
 */
package lib.module.navigationmodule.presentation

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// Haversine distance in kilometres
internal fun calculateDistance(
    startLat: Double,
    endLat: Double,
    startLon: Double,
    endLon: Double
): Double {
    val radius = 6371
    val lat = Math.toRadians(startLat - endLat)
    val lon = Math.toRadians(startLon - endLon)
    val a = (sin(lat / 2) * sin(lat / 2)) +
            (cos(Math.toRadians(endLat))
                    * cos(Math.toRadians(startLat))
                    * sin(lon / 2)
                    * sin(lon / 2))
    // c is the central angle in radians, so radius times c gives the arc length.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return radius * c
}
