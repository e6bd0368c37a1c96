package model

/**
 * One end of a trip.
 */
data class Place(
    val title: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
)

/**
 * A planned trip from origin to destination.
 */
data class Trip(val origin: Place, val destination: Place)
