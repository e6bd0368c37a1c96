package app.radar

import android.location.Location

/**
 * One radar ahead as the head-up display lists it: icon, street address, distance label and the
 * radar's position.
 */
data class RadarItem(
    val icon: Int,
    val address: String,
    val label: String,
    val location: Location
)
