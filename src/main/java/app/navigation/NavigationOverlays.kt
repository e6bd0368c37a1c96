/*
 * Keeps the navigation map's overlays (current location, current and target pins, route line,
 * radar and POI markers and a car park marker) and adds, moves or removes them on a map held only
 * by a weak reference. Every public call that touches the map goes through runIfMapAttached, so it
 * does nothing once the map reference is empty. Each overlay lives in a field, and most show and
 * set calls first remove the stored overlay, then build or update and store the new one, so
 * repeated calls replace rather than stack. setCurrentPinPosition needs showPins to have run
 * first, and setLocation acts only after showCurrentLocation has built the location overlay.
 */
package app.navigation

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import app.facility.Facility
import app.facility.addOverlay
import app.facility.addOverlays
import app.facility.removeOverlay
import app.facility.removeOverlays
import app.location.CurrentLocationOverlay
import app.map.createRouteMarker
import app.map.createSpeedMarker
import app.map.getPoiIcon
import app.map.getRadarIcon
import org.osmdroid.views.overlay.Marker as MapMarker
import org.osmdroid.views.overlay.Polyline
import app.route.RouteInfo
import app.routing.BaseRoadManager
import app.map.MarkerState
import trip.TripLocation
import java.lang.ref.WeakReference
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class NavigationOverlays(private val mapRef: WeakReference<MapView?>) {

    /**
     * These fields are the handles that later calls pass to removeOverlay, so an overlay is only
     * taken off the map through the field that still points at it.
     */
    private var routeOverlay: Polyline? = null
    private var currentPinMarker: MapMarker? = null
    private var targetPinMarker: MapMarker? = null

    private var carParkMarker: MapMarker? = null

    fun setLocation(
        geoPoint: GeoPoint?,
        bearing: Float? = null
    ) {
        // Only updates the overlay built by showCurrentLocation; before that call the field is
        // null and nothing moves.
        runIfMapAttached { map ->

            currentLocationOverlay?.setLocation(geoPoint)

            // A null bearing leaves the heading untouched and only the position is set.
            bearing?.let {
                currentLocationOverlay?.setBearing(it)
            }
        }
    }

    private var currentLocationOverlay: CurrentLocationOverlay? = null
    fun showCurrentLocation(context: Context) {
        // The old location overlay is removed before a new one is built, so calling this twice
        // leaves a single overlay on the map.
        runIfMapAttached { map ->
            map.removeOverlay(currentLocationOverlay)

            val newMyLocationOverlay = CurrentLocationOverlay(map.context)
            // The cast assumes the resource is a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            val icon = context.resources.getDrawable(R.drawable.navigation_current_location_ic) as BitmapDrawable

            newMyLocationOverlay.setIcon(icon.bitmap)

            currentLocationOverlay = newMyLocationOverlay
            map.addOverlay(newMyLocationOverlay)
        }
    }

    // Creates the pin markers without adding them to the map
    fun showPins() {
        runIfMapAttached { map ->
            val currentPinMarker = MapMarker(map).also {
                it.icon = ContextCompat.getDrawable(
                    map.context, R.drawable.navigation_module_pin_current
                )
            }
            // The stored markers are the ones setCurrentPinPosition and setTargetMarker later
            // position and add.
            this.currentPinMarker = currentPinMarker

            val targetPinMarker = MapMarker(map).also {
                it.icon = ContextCompat.getDrawable(
                    map.context, R.drawable.navigation_module_pin_target
                )
            }
            this.targetPinMarker = targetPinMarker
        }
    }

    private var radarMarkers: List<MapMarker> = listOf()
    fun showRadarMarkers(radars: List<TripLocation>) {
        runIfMapAttached { map ->
            map.removeOverlays(radarMarkers)
            // Previous radars are removed first; locations for which createSpeedMarker returns
            // null are skipped, so the list can be shorter than radars.
            radarMarkers = radars.mapNotNull { location ->
                location.createSpeedMarker(
                    view = map,
                    drawable = map.getRadarIcon()
                )
            }
            map.addOverlays(radarMarkers)

            // Invalidate the map
            map.invalidate()
        }
    }

    private var poiMarkers: List<MapMarker> = listOf()
    fun showPoiMarkers(
        markerState: MarkerState.MarkerStateItem,
        onMarkerClicked: () -> Unit,
        onClickedPoi: (Facility) -> Unit
    ) {
        runIfMapAttached { map ->
            map.removeOverlays(poiMarkers)
            // A marker click forwards to onMarkerClicked; a route click clears every POI marker
            // before onClickedPoi runs.
            poiMarkers = markerState.facility.mapNotNull {
                it.createRouteMarker(
                    view = map,
                    drawable = map.getPoiIcon(markerState.type),
                    onMarkerClicked = { onMarkerClicked() },
                    onRouteClicked = {
                        clearPoiMarkers()
                        onClickedPoi(it)
                    }
                )
            }
            map.addOverlays(poiMarkers)

            // Invalidate the map
            map.invalidate()
        }
    }

    // clearPoiMarkers
    fun clearPoiMarkers() {
        runIfMapAttached { removePoiMarkers(it) }
    }

    /**
     * The poiMarkers list is kept after removal, so a later showPoiMarkers removes the same
     * markers again before replacing them.
     */
    private fun removePoiMarkers(map: MapView) {
        map.removeOverlays(poiMarkers)
        map.invalidate()
    }


    fun showRoute(
        routeInfo: RouteInfo?
    ) {
        runIfMapAttached { map ->
            map.removeOverlay(routeOverlay)
            // The route is drawn with width 10 in the module orange; the previous route overlay
            // was removed first, so only one route shows.
            val roadOverlay = BaseRoadManager.createPolyline(
                routeInfo?.road, ContextCompat.getColor(map.context, R.color.navigation_module_orange), 10f
            )
            routeOverlay = roadOverlay
            map.addOverlay(roadOverlay)
            map.invalidate()
        }
    }

    /**
     * Returns the last route drawn, which stays set even after clearNavigationPins takes it off
     * the map.
     */
    fun getRoutePolyline(): Polyline? = routeOverlay

    fun setCurrentPinPosition(
        geoPoint: GeoPoint?
    ) {
        runIfMapAttached { map ->
            map.removeOverlay(currentPinMarker)
            // If showPins has not run, the marker is null and no position is set.
            val currentPinMarker = currentPinMarker
            currentPinMarker?.setPosition(geoPoint)
            map.addOverlay(currentPinMarker)
        }
    }

    fun showCarPark(location: GeoPoint?, onMarkerClicked : () -> Unit){
        runIfMapAttached { map ->
            map.removeOverlay(carParkMarker)
            val newPinMarker = MapMarker(map).also {
                it.icon = ContextCompat.getDrawable(
                    map.context, R.drawable.navigation_module_ic_car_park
                )
                it.position = location
                // Clears POI markers and notifies the caller; returning true marks the click as
                // handled.
                it.setOnMarkerClickListener { marker, mapView ->
                    // clearing POI markers
                    clearPoiMarkers()
                    onMarkerClicked()
                    return@setOnMarkerClickListener true
                }

            }
            carParkMarker = newPinMarker
            map.addOverlay(newPinMarker)
            map.invalidate()
        }
    }

    fun clearCarPark() {
        runIfMapAttached { removeCarParkMarker(it) }
    }

    private fun removeCarParkMarker(map: MapView) {
        map.removeOverlay(carParkMarker)
        map.invalidate()
    }

    /**
     * Takes the route line off the map along with both pins, but keeps the fields so the pins can
     * be placed again without calling showPins.
     */
    private fun removeNavigationPins(map: MapView) {
        map.removeOverlay(routeOverlay)
        map.removeOverlay(currentPinMarker)
        map.removeOverlay(targetPinMarker)
        map.invalidate()
    }

    fun clearCurrentPin() {
        runIfMapAttached { removeCurrentPinMarker(it) }
    }

    private fun removeCurrentPinMarker(map: MapView) {
        map.removeOverlay(currentPinMarker)
        map.invalidate()
    }

    fun clearNavigationPins() {
        runIfMapAttached { removeNavigationPins(it) }
    }

    // Runs the action only while the map is still referenced
    /** The target pin at the point, replacing the previous one. */
    fun setTargetMarker(
        geoPoint: GeoPoint?
    ) {
        runIfMapAttached { map ->
            map.removeOverlay(targetPinMarker)
            // Reuses the marker from showPins when present; otherwise creates one and stores it so
            // later calls reuse it.
            val targetPinMarker = targetPinMarker ?: MapMarker(map).also {
                it.icon = ContextCompat.getDrawable(map.context, R.drawable.navigation_module_pin_target)
                this.targetPinMarker = it
            }
            targetPinMarker.position = geoPoint
            map.addOverlay(targetPinMarker)
            map.invalidate()
        }
    }

    /** While navigating only the route, the pins and the cameras stay on the map. */
    fun showNavigationMode() {
        // Only POI and car park markers are removed here; the other overlays are left as they are.
        runIfMapAttached { map ->
            removePoiMarkers(map)
            removeCarParkMarker(map)
        }
    }

    fun runIfMapAttached(onSafe: (MapView) -> Unit) {
        // The elvis return leaves without invoking onSafe when the reference is empty, for
        // instance after the MapView has been garbage collected.
        onSafe.invoke(mapRef.get() ?: return)
    }
}
