package app.map

import address.ChipItem
import app.facility.Facility

/**
 * What the navigation screen shows and does next; the view model publishes one state at a time.
 */
sealed class MarkerState {
    object Idle : MarkerState()
    object Routing : MarkerState()
    object Closed : MarkerState()
    object Close : MarkerState()
    object AddMore : MarkerState()
    object AddAddress : MarkerState()
    object MyPlaces : MarkerState()
    object Home : MarkerState()
    object Start : MarkerState()
    object StartNavigation : MarkerState()
    object Back : MarkerState()
    object Navigate : MarkerState()
    object Info : MarkerState()
    object Help : MarkerState()
    object Route : MarkerState()
    object Share : MarkerState()
    object Selecting : MarkerState()
    object Loading : MarkerState()
    object Search : MarkerState()
    object SearchRequested : MarkerState()
    object Cancelled : MarkerState()

    /** A car-park lookup finished; notFound is true when no car-park location is stored. */
    data class LocationLookup(val notFound: Boolean) : MarkerState()

    /** Places of one category found around the map. */
    data class MarkerStateItem(val facility: List<Facility>, val type: ChipItem) : MarkerState() {
        val pois: List<Facility> get() = facility
    }

    /** The car-park notice; location is null when none is stored. */
    data class CarPark(val location: org.osmdroid.util.GeoPoint?) : MarkerState() {
        fun hasCarPark(): Boolean = location != null
    }
}
