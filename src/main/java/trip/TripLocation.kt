package trip

/**
 * A located point with a speed: a speed camera with its limit, or a point of a trip.
 */
data class TripLocation(
    var latitude: Double?,
    var longitude: Double?,
    var speed: Int?,
) {
    val speedLimit: Int? get() = speed
}
