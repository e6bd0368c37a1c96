/*
 * Shows the user's position as an osmdroid marker whose icon is a bitmap snapshot of an inflated
 * layout holding a direction icon and a distance bubble. createMarker must run first, because it
 * inflates the layout, caches the child views and builds the marker. Every later call reaches
 * those views through nullable fields, so before createMarker it does nothing. Text, tint and
 * rotation changes only alter the offscreen views, so updateRadar and setBearing capture a new
 * snapshot and set it as the icon. updateLocation moves the marker and rotates it only when the
 * fix has moved far enough.
 */
package app.radar

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import app.res2.ColorIds
import app.res2.LayoutIds
import app.res2.ViewIds
import org.osmdroid.views.overlay.Marker as MapMarker
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class RadarLocationMarker(
    private val context: Context,
    private val mapView: MapView
) {

    private var markerView: View? = null
    private var marker: MapMarker? = null
    /**
     * Previous fix given to updateLocation; it stays null until the first call, so the first
     * update never rotates the icon.
     */
    private var lastLocation: Location? = null

    private var iconView: ImageView? = null
    private var bubbleLayout: ConstraintLayout? = null
    private var titleView: TextView? = null
    private var distanceView: TextView? = null
    private var kmView: TextView? = null
    private var circleBackground : View? = null
    /**
     * Computes the initial great-circle bearing in degrees clockwise from north; atan2 yields
     * −180..180, and negative results are shifted into 0..360. For example, from (0,0) to (0,1)
     * gives y>0 and x=0, so 90 (east); the reverse trip gives −90, which is returned as 270.
     */
    fun bearingTo(from: Location, to: Location): Float {
        val lat1 = Math.toRadians(from.latitude)
        val lon1 = Math.toRadians(from.longitude)
        val lat2 = Math.toRadians(to.latitude)
        val lon2 = Math.toRadians(to.longitude)

        val dLon = lon2 - lon1
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)

        var bearing = Math.toDegrees(atan2(y, x))
        if (bearing < 0) bearing += 360

        return bearing.toFloat()
    }

    fun createMarker(startLocation: Location): MapMarker {

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the view is never attached to a window and exists only to
        // be snapshotted.
        markerView = inflater.inflate(LayoutIds.radar_current_location_marker_layout, null)

        iconView = markerView?.findViewById(ViewIds.current_location_icon)
        bubbleLayout = markerView?.findViewById(ViewIds.bubble)
        titleView = markerView?.findViewById(ViewIds.bubble_title_text)
        distanceView = markerView?.findViewById(ViewIds.bubble_distance_text)
        kmView = markerView?.findViewById(ViewIds.bubble_km_text)
        circleBackground = markerView?.findViewById(ViewIds.bubble_circle_bg)
        marker = MapMarker(mapView).apply {
            setPosition(
                GeoPoint(
                    startLocation.latitude,
                    startLocation.longitude
                )
            )
            // The bottom-centre anchor places the bottom edge of the snapshot on the geographic
            // point.
            setAnchor(0.5f, 1.0f)
            val view = markerView
            val bitmap = view?.let {
                ViewSnapshot.capture(it) }
            val drawable = bitmap?.toDrawable(context.resources)

            setIcon(drawable)
            setOnMarkerClickListener { m, map ->
                onMarkerTap(m, map)
            }
        }

        return marker!!
    }
    /**
     * Returns true, so every tap on this marker is reported as handled.
     */
    fun onMarkerTap(marker: MapMarker, mapView: MapView): Boolean {
        return true
    }

    fun showNoRadar() {
        titleView?.text = "No radar"
        distanceView?.text = "-"
        kmView?.visibility = View.GONE
    }

    fun showDistance(distanceKm: Float) {
        titleView?.text = "Radar in"
        // Formats to one decimal in the default locale, e.g. 0.84 gives "0.8".
        distanceView?.text = String.format("%.1f", distanceKm)
        kmView?.visibility = View.VISIBLE
    }

    fun setBearing(bearing: Float) {
        iconView?.rotation = bearing

        // the marker icon is a snapshot of the view, so it has to be rendered again
        marker?.let { m ->
            val view = markerView
            val bitmap = view?.let { ViewSnapshot.capture(it) }
            val drawable = bitmap?.toDrawable(context.resources)
            m.setIcon(drawable)
        }
    }


    /**
     * Tints the bubble circle by distance: null or above 1 km is white, up to and including 0.5 km
     * is red, and above 0.5 up to 1 km is yellow; e.g. 0.5 is red, 0.8 is yellow and 1.2 is white.
     */
    fun setBubbleColor(distanceKm: Float?) {
        val color = when {
            distanceKm == null -> {
                ContextCompat.getColor(context, android.R.color.white)
            }
            distanceKm <= 0.5f -> {
                ContextCompat.getColor(context, ColorIds.radarBubbleRed)
            }
            distanceKm <= 1f -> {
                ContextCompat.getColor(context, ColorIds.radarBubbleYellow)
            }
            else -> {
                ContextCompat.getColor(context, android.R.color.white)
            }
        }
        circleBackground?.backgroundTintList =
            android.content.res.ColorStateList.valueOf(color)
    }


    fun updateLocation(location: Location) {

        location.latitude
        location.longitude
        lastLocation?.let { last ->
            if (last.distanceTo(location) > 2f) {
                val bearing = bearingTo(last, location)
                setBearing(bearing)
            }
        }

        val geoPoint = org.osmdroid.util.GeoPoint(location.latitude, location.longitude)
        marker?.setPosition(geoPoint)
        geoPoint.latitude
        geoPoint.longitude
        marker?.setPosition(geoPoint)
        // Stored after the bearing check so that the next call measures its movement from this
        // fix.
        lastLocation = location
    }
    fun updateRadar(distanceKm: Float?) {
        if (distanceKm == null) {
            showNoRadar()
        } else {
            showDistance(distanceKm)
        }

        setBubbleColor(distanceKm)

        // The text and tint above must be set before this capture, since the icon only shows what
        // the views held when the snapshot was taken.
        marker?.let { m ->
            val view = markerView
            val bitmap = view?.let { ViewSnapshot.capture(it) }
            val drawable = bitmap?.toDrawable(context.resources)
            m.setIcon(drawable)
        }

    }


}
