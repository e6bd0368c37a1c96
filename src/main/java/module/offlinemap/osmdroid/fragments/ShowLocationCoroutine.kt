package module.offlinemap.osmdroid.fragments

import android.location.Address
import org.osmdroid.views.MapView
import overlay.MapMarker

fun handleTap(
    fragment: OsmdroidFragment,
    address: Address,
    marker: MapMarker,
    view: MapView,
): Boolean {
    fragment.onLocationTapped(view, marker, address)
    // Returning true reports the tap to the listener as handled.
    return true
}
