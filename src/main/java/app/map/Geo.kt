package app.map

import address.AddressModel
import address.AddressType
import android.location.Address
import android.location.Location

fun AddressModel.distanceTo(targetLat:Double,targetLong:Double,unit:String): Float {
    // Define las coordenadas de origen (current location)
    val currentLocation = Location("Current")
    // A null lat or longitude falls back to 0.0, and the distance is then measured from that
    // coordinate.
    currentLocation.latitude = lat ?: 0.0
    currentLocation.longitude = longitude ?: 0.0
    // Define las coordenadas de destino (target location)
    val targetLocation = Location("Target")
    targetLocation.longitude = targetLong
    targetLocation.latitude = targetLat
    // Calcula la distancia entre los puntos
    if (unit=="km"){
        return ((currentLocation.distanceTo(targetLocation)/1000)/1.0).toFloat()
    }
    return ((currentLocation.distanceTo(targetLocation)/1609.344)/1.0).toFloat()
}
/**
 * The model gets id -1 and takes its address text from the first address line only.
 */
fun Address.fromAddress(addressType: AddressType =AddressType.SEARCH,title: String?=null) = AddressModel(
    -1,
    title = title,
    address =getAddressLine(0),
    lat=latitude,
    longitude = longitude,
    addressType = addressType,
    adminArea = adminArea
)
