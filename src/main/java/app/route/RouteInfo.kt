package app.route

import address.AddressModel
import org.osmdroid.bonuspack.routing.Road

/**
 * A road from the routing server between two addresses.
 */
data class RouteInfo(
    val road: Road?,
    val startPoint: AddressModel?,
    val endPoint: AddressModel?,
)
