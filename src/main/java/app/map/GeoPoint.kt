package app.map

import org.osmdroid.util.GeoPoint

/**
 * A zero latitude or longitude makes the point invalid.
 */
fun GeoPoint.isValid(): Boolean = latitude!=0.0 && longitude!=0.0
