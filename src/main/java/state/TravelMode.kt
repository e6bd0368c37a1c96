package state

/**
 * How the route is travelled; position is the mode's radio button in the route card, service the
 * routing server's path for its profile.
 */
enum class TravelMode(val position: Int, val service: String) {
    CAR(0, "routed-car/route/v1/driving/"),
    BIKE(1, "routed-bike/route/v1/driving/"),
    FOOT(2, "routed-foot/route/v1/driving/")
}
