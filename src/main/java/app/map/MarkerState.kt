package app.map

import address.ChipItem
import app.facility.Facility

/**
 * What the navigation screen shows and does next; the view model publishes one state at a time.
 */
sealed class MarkerState {
    object Idle : MarkerState()
    object Start : MarkerState()
    object Back : MarkerState()
    object Navigate : MarkerState()
    object Info : MarkerState()
    object Help : MarkerState()
    object Route : MarkerState()
    object Share : MarkerState()
    object Selecting : MarkerState()
    object Loading : MarkerState()

    /** Places of one category found around the map. */
    data class MarkerStateItem(val facility: List<Facility>, val type: ChipItem) : MarkerState() {
        val pois: List<Facility> get() = facility
    }

    /** A car-park lookup ended; notFound is true when no car-park location is stored. */
    data class CarPark(val notFound: Boolean) : MarkerState()

    /** The same states under the names the dialogs and helpers give them. */
    companion object {
        /** A navigation runs: the route view. */
        val Routing: MarkerState get() = Route
        val StartNavigation: MarkerState get() = Route

        /** A pick or dialog ended without a destination: back to the plain map. */
        val Closed: MarkerState get() = Idle
        val Close: MarkerState get() = Idle
        val Cancelled: MarkerState get() = Idle
        val Search: MarkerState get() = Idle

        /** Pick a place in the search dialog (for the current selection mode). */
        val SearchRequested: MarkerState get() = Start
        val AddMore: MarkerState get() = Start
        val AddAddress: MarkerState get() = Start

        /** The recent searches (search history dialog). */
        val Home: MarkerState get() = Back

        /** The saved addresses (add-more dialog). */
        val MyPlaces: MarkerState get() = Help

        fun LocationLookup(notFound: Boolean): MarkerState = CarPark(notFound)
    }
}
