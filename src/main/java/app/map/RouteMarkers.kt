/*
 * Builds an osmdroid marker for a facility, with the given drawable shown on a white rounded card,
 * and wires its clicks. A marker tap closes the info windows of all Marker overlays in the map's
 * overlay list, runs the caller's callback, animates the map to the marker and opens its
 * NavInfoWindow. The route action in that window also closes those info windows before passing the
 * facility to the caller.
 */
package app.map

import org.osmdroid.views.overlay.Marker
import app.facility.Facility
import app.navigation3.NavInfoWindow
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import org.osmdroid.views.MapView

fun Facility.createRouteMarker(
    view: MapView?, 
    drawable: Drawable?, 
    onMarkerClicked: () -> Unit, 
    onRouteClicked: (Facility) -> Unit): Marker? {

    // A missing map view or drawable yields no marker, so callers must handle null.
    if (view == null) return null
    val routeIcon = drawable?:return null
    val marker = Marker(view)
    marker.position = geoPoint
    marker.infoWindow = (
        NavInfoWindow(
            view,
            this@createRouteMarker,
            onRouteClicked = { handleRouteClick(onRouteClicked, view, it) }
        )
    )

    // The icon is drawn on a white rounded card with a padding around it
    val padding = 20
    // The padding is added on both sides. For example, a 48x48 icon gives an 88x88 card bitmap.
    val bitmapWidth = routeIcon.intrinsicWidth + 2 * padding
    val bitmapHeight = routeIcon.intrinsicHeight + 2 * padding
    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val rectPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    val borderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 4f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    val rect = RectF(0f, 0f, (bitmap.width).toFloat() + 1, (bitmap.height).toFloat() + 1)
    val cornerRadius = 24f
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, rectPaint)
    // The border is the same white as the fill, so it only thickens the rounded edge.
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
    val iconBitmap = routeIcon.toBitmap()
    // The icon is drawn at its intrinsic size, offset by the padding, so it sits centred on the
    // card.
    canvas.drawBitmap(iconBitmap, padding.toFloat(), padding.toFloat(), null)
    val resource = view.context.resources
    marker.icon = BitmapDrawable(resource, bitmap)
    marker.setOnMarkerClickListener { clickedMarker, mapView0 ->
        handleMarkerClick(onMarkerClicked, marker, view, clickedMarker, mapView0)
    }

    return marker
}
/**
 * Only Marker overlays are touched. A null view does nothing.
 */
private fun closeInfoWindows(view: MapView?) {
    view?.overlays?.forEach { overlay ->
        if (overlay is Marker) {
            overlay.infoWindow?.close()
        }
    }
}
private fun handleRouteClick(
    onRouteClicked: (Facility) -> Unit,
    view: MapView?,
    facility: Facility
) {
    closeInfoWindows(view)
    onRouteClicked(facility)
}
private fun handleMarkerClick(
    onMarkerClicked: () -> Unit,
    marker: Marker,
    view: MapView?,
    clickedMarker: Marker,
    mapView: MapView,
): Boolean {
    closeInfoWindows(view)
    onMarkerClicked()
    mapView.controller.animateTo(clickedMarker.position)
    marker.showInfoWindow()
    // Returning true consumes the tap, so osmdroid does not apply its default marker click
    // handling as well.
    return true
}
