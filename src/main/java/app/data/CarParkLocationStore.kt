/*
 * Persists one car park location as two float preferences. Loads and saves both go through
 * PreferenceStore.runWithPreferences, so the preferences are opened before use and accessed on the
 * IO dispatcher.
 */
package app.data

import android.content.Context
import org.osmdroid.util.GeoPoint

suspend fun loadCarParkLocation(context: Context): GeoPoint? {
  return PreferenceStore.runWithPreferences(context) {
    val latitude = PreferenceStore.instance.getFloat("KEY_CAR_PARK_LOCATION_LAT", 0.0f).toDouble()
    val longitude = PreferenceStore.instance.getFloat("KEY_CAR_PARK_LOCATION_LON", 0.0f).toDouble()
    // A zero coordinate means no location has been stored.
    if (latitude == 0.0 || longitude == 0.0) return@runWithPreferences null
    GeoPoint(latitude, longitude)
  }
}

suspend fun saveCarParkLocation(context: Context, point: GeoPoint?): Boolean {
  return PreferenceStore.runWithPreferences(context) {
    if (point != null) {
      // Each putValue is a separate edit, and storing as Float drops precision from the Double
      // coordinates.
      PreferenceStore.putValue("KEY_CAR_PARK_LOCATION_LON", point.longitude.toFloat())
      PreferenceStore.putValue("KEY_CAR_PARK_LOCATION_LAT", point.latitude.toFloat())
      true
    } else {
      // Clearing stores zeros, which loadCarParkLocation reads back as no location; this branch
      // then returns false.
      PreferenceStore.putValue("KEY_CAR_PARK_LOCATION_LON", 0.0f)
      PreferenceStore.putValue("KEY_CAR_PARK_LOCATION_LAT", 0.0f)
      false
    }
  }
}
