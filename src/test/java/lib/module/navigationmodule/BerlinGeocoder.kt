package lib.module.navigationmodule

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The device's geocoding service in the navigation tests (the host has none): three Berlin places,
 * found by name or as the one nearest to a point.
 */
@Implements(Geocoder::class)
class BerlinGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOf(places().minBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }))

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> = places().filter { it.featureName.contains(name, true) }

    private fun places() = listOf(
        Triple("Alexanderplatz", 52.5219, 13.4132),
        Triple("Brandenburg Gate", 52.5163, 13.3777),
        Triple("Potsdamer Platz", 52.5096, 13.3759),
    ).map { (name, lat, lon) ->
        Address(Locale.US).apply { featureName = name; setAddressLine(0, "$name, Berlin"); latitude = lat; longitude = lon }
    }
}
