package app.facility

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

fun MapView.addOverlays(
    overlayList: List<Overlay>
) {
    getOverlays().addAll(overlayList)
}

fun MapView.addOverlay(
    overlay: Overlay?
): Boolean? {
    // A null overlay adds nothing and yields null; otherwise this yields the list's add result.
    return overlay?.let { overlay ->
        getOverlays()?.add(overlay)
    }
}

/**
 * Uses only half the latitude span in radians times 6371 km. For example, north 11 and south 9
 * gives a span of 2, half is 1° (about 0.01745 rad), which comes to about 111.2 km.
 */
fun BoundingBox.getBoxRadiusKm(): Double {
    val centerLatitude = this.centerLatitude
    val latitudeRange = this.latNorth - this.latSouth

    val longitudeRange = this.lonEast - this.lonWest

    val earthRadius = 6371.0 // Earth's radius in kilometers

    val latitudeRadians = Math.toRadians(latitudeRange / 2)

    val boxRadiusKm = latitudeRadians * earthRadius

    return boxRadiusKm
}

/**
 * Both bounds are inclusive, so a point exactly on an edge counts as inside.
 */
fun BoundingBox.isStationInBox(station: Facility) =
    station.coordinate.latitude in this.latSouth..this.latNorth
            && station.coordinate.longitude in this.lonWest..this.lonEast

fun Context.openOsmCopyright(){
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.openstreetmap.org/copyright")))
}

fun MapView.removeOverlays(
    overlayList: List<Overlay>
) {
    getOverlays().removeAll(overlayList)
}

fun MapView.removeOverlay(
    overlay: Overlay?
): Boolean? {
    return overlay?.let { overlay ->
        getOverlays()?.remove(overlay)
    }
}

fun MapView.setupMap(
    what: Runnable? = null
): MapView = this.apply {
    // Sets the user agent to the app package name before any tiles are requested.
    Configuration.getInstance().userAgentValue = context.packageName

    setTileSource(
        XYTileSource(
            "MapQuest",
            4,
            20,
            256,
            ".png",
            arrayOf(MapUrls.getTileUrl())
        )
    )
    setMultiTouchControls(true)
    getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER)

    setMinZoomLevel(4.5)
    setMaxZoomLevel(19.5)
    // Starts at the minimum zoom of 4.5, which is above the tile source's lowest level of 4.
    controller.setZoom(4.5)

    with(this) {
        // The callback runs once, after the view first gets its size.
        addOnFirstLayoutListener { v, left, top, right, bottom ->
            what?.run()
        }
    }

}
