package module.offlinemap.osmdroid.fragments

import android.location.Address
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.showRewardedForActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.offlinemap.osmdroid.OfflineMapActivity
import org.osmdroid.util.GeoPoint
import overlay.MapMarker
import app.core.UiUtils

// Shows the ad for the location search, then the found location on the map
fun LocationSearchCoroutine(
    s: String,
    fragment: OsmdroidFragment,
    address: Address,
) {
    // An empty query does nothing: no ad and no marker.
    if (s.isNotEmpty()) {
        val activity = fragment.activity
        if (!UiUtils.isActivityAlive(activity)) return

        // Only OfflineMapActivity shows the ad; other hosts never get a marker.
        if (activity is OfflineMapActivity) {
            activity.showRewardedForActivity(
                activity.keys?.interstitialEnableKey, "MapLocationSearch"
            ) {
                // The marker is added only from the ad callback.
                showLocation(fragment, s, address)
            }
        }
    }
}

fun showLocation(
    fragment: OsmdroidFragment,
    s: String,
    address: Address,
) {
    // The view lifecycle scope cancels this if the view is destroyed first.
    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        val mapView = fragment.binding.mapView ?: return@launch
        val marker = MapMarker(mapView)
        marker.title = s
        marker.position = GeoPoint(address.latitude, address.longitude)

        marker.setOnMarkerClickListener { m, view ->
            handleTap(fragment, address, m, view)
        }

        mapView.overlays.add(marker)
        fragment.setZoom(10.5)

        // Centering first makes the animation start from centerPoint.
        fragment.mapController.setCenter(fragment.centerPoint)
        fragment.mapController.animateTo(marker.position)

        mapView.invalidate()
    }
}
