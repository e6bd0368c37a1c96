package app.facility

import org.osmdroid.util.GeoPoint

/**
 * A place of interest from the place-search server (one GeoJSON feature).
 */
data class Facility(
    val type: String,
    val name: String,
    val street: String,
    val district: String,
    val city: String,
    val state: String,
    val country: String,
    val postcode: String,
    val location: GeoPoint,
    val osmKey: String,
) {
    val coordinate: GeoPoint get() = location

    val geoPoint: GeoPoint get() = location

    /** The OSM value, e.g. "fuel" or "parking". */
    val categories: String get() = type

    /** Name, street and city, those present, joined by commas. */
    val description: String get() = listOf(name, street, city).filter { it.isNotEmpty() }.joinToString(", ")
}
