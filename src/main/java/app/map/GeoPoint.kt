package app.map

import org.osmdroid.util.GeoPoint

/**
 * A zero from either g() or i() makes the point invalid.
 */
fun GeoPoint.isValid(): Boolean = g()!=0.0 && i()!=0.0
