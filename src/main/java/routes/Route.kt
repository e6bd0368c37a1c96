package routes

import app.route.RouteInfo
import state.TravelMode

/**
 * One travel mode's answer for the current trip, with its texts for the route card.
 */
data class Route(
    val travelMode: TravelMode,
    val duration: String,
    val distance: String,
    val arrival: String,
    val info: RouteInfo,
)
