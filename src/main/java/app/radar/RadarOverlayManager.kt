/*
 * Sets up an osmdroid map holding two folder overlays of radar pins, one for live radars and one
 * for saved ones, plus a single current-location marker driven through RadarLocationMarker. The
 * constructor configures the map and its listeners, and addRadar files each pin into one of the
 * folders. showCurrentLocation builds the location marker on its first call and afterwards moves
 * and refreshes it. Follow mode ties these together: a touch on the map turns it off, updateCenter
 * turns it back on, and while it is on, location updates recentre the camera. Radar distances
 * arrive in metres and are divided by 1000 before they reach the marker, and clearAll resets the
 * state so that the next location call starts again.
 */
package app.radar

import android.content.Context
import android.location.Location
import android.view.MotionEvent
import android.view.View
import android.preference.PreferenceManager
import org.osmdroid.api.IMapController as MapCameraController
import org.osmdroid.config.Configuration as OsmConfiguration
import org.osmdroid.events.DelayedMapListener as DelayedMapEventListener
import org.osmdroid.events.MapListener as MapEventListener
import org.osmdroid.events.ScrollEvent as MapScrollEvent
import org.osmdroid.events.ZoomEvent as MapZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.overlay.FolderOverlay as MarkerGroup
import org.osmdroid.views.overlay.Marker as MapMarker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

class RadarOverlayManager(
    private val context: Context,
    private val mapView: MapView
) {

    private val mapController: MapCameraController = mapView.controller
    private val radarOverlay: MarkerGroup = MarkerGroup()
    private val savedRadarOverlay: MarkerGroup = MarkerGroup()

    /**
     * Tracks the map's zoom; it starts at 4.5, the minimum set in initMap, and is overwritten by
     * delayed scroll and zoom events.
     */
    var zoomLevel: Double = 4.5

    var followEnabled: Boolean = true
    /**
     * Location updates that land closer than this to centerLocation do not move the camera.
     */
    private val recenterDistance = 5f // meters
    private var radarMarker: MapMarker? = null
    private var lastLocation: Location? = null
    /**
     * The last point the camera was centred on, which showCurrentLocation compares against
     * recenterDistance.
     */
    private var centerLocation: Location? = null
    /**
     * Invoked on each delayed scroll event.
     */
    var onClear: (() -> Unit)? = null

    /**
     * Receives the new zoom level after each delayed zoom event.
     */
    var zoomListener : ((Double) -> Unit)? = null

    private var locationMarker: RadarLocationMarker? = null
    /**
     * The same marker object that createMarker returned, kept so that clearAll can remove it from
     * the map.
     */
    private var locationOverlay: Overlay? = null

    init {
        initMap()
    }

    fun addRadar(
        latitude: Double,
        longitude: Double,
        distance: String,
        speedLimit: Int?,
        context: Context,
        saved: Boolean,
        onRemove: () -> Unit
    ): MapMarker {

        val marker = MapMarker(mapView).apply {
            setPosition(
                GeoPoint(
                    latitude,
                    longitude
                )
            )
            setAnchor(0.5f, 1.0f)

            // Saved pins get a "saved_" prefix, which RadarPinDrawable uses to pick the saved pin
            // image and the remove icon, and which it strips again before drawing; e.g. "350"
            // becomes "saved_350" but still shows 350.
            val label = if (saved) "saved_$distance" else distance
            // Only saved pins get a callback, so taps on live pins never remove anything.
            val removeCallback = if (saved) {
                { removeRadarMarker(this, onRemove) }
            } else null
            // Uses the context passed in as a parameter, not the one held by the manager.
            setIcon(RadarPinDrawable(context, label))

            // The sub-description is set only when a speed limit is given.
            speedLimit?.let {
                setSubDescription("Hız Limiti: $it km/h")
            }

            setOnMarkerClickListener { m, map ->
                onSavedRadarTap(saved, this@apply, removeCallback, m, map)
            }
            // Folders are drawn in the order initMap added them, so saved pins paint over live
            // ones.
            if (saved) {
                savedRadarOverlay.add(this@apply)
            } else {
                radarOverlay.add(this@apply)
            }
            mapView.invalidate()
        }

        return marker
    }

    /**
     * Turns follow mode back on and sets the zoom level when one is given.
     */
    fun updateCenter(location: Location, zoom: Double?) {
        followEnabled = true
        // Recording the centre here makes the next showCurrentLocation measure its 5 m recentre
        // distance from this point.
        centerLocation = location
        val geoPoint = GeoPoint(location.latitude, location.longitude)
        mapController.setCenter(geoPoint)
        zoom?.let {
            mapController.setZoom(it)
        }
    }

    fun clearAll() {
        // Clearing locationMarker below makes the next showCurrentLocation build a fresh marker;
        // the two folders stay on the map and are only emptied.
        locationOverlay?.let { mapView.overlays.remove(it) }
        locationOverlay = null
        locationMarker = null
        radarMarker = null
        lastLocation = null
        centerLocation = null
        clearRadarOverlay()
        clearSavedOverlay()
    }

    fun clearRadarOverlay() {
        // Empties the folder in place; the folder itself remains in the map's overlay list for
        // later pins.
        radarOverlay.getItems()?.clear()
        mapView.invalidate()
    }

    fun clearSavedOverlay() {
        savedRadarOverlay.getItems()?.clear()
        mapView.invalidate()
    }

    /**
     * Reached from a tap on a saved pin through the callback built in addRadar; the redraw is
     * requested before onRemove runs.
     */
    fun removeRadarMarker(marker: MapMarker, onRemove: () -> Unit) {
        savedRadarOverlay.remove(marker)
        mapView.overlays.remove(marker)
        mapView.invalidate()
        onRemove.invoke()
    }

    fun initMap() {

        // Osmdroid config
        OsmConfiguration.getInstance().setUserAgentValue("com.library.radar")
        OsmConfiguration.getInstance()
            .load(context, context.getSharedPreferences("osmdroid", Context.MODE_PRIVATE))

        OsmConfiguration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))

        // Add overlays
        mapView.overlays.add(radarOverlay)
        // Both folders are added before any location marker, so the marker that
        // showCurrentLocation adds later draws above every radar pin.
        mapView.overlays.add(savedRadarOverlay)

        mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        mapView.setMultiTouchControls(true)

        // Map controller settings
        mapController.setZoom(zoomLevel)

        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        // This minimum equals the zoomLevel default of 4.5, which initMap applies just above.
        mapView.setMinZoomLevel(4.5)
        mapView.setMaxZoomLevel(19.5)

        setupListeners()
    }

    fun setupListeners() {

        mapView.setOnTouchListener { v, event -> onMapTouch(v, event) }

        // DelayedMapListener waits 100 ms after the last event before calling through, so a fling
        // or a pinch yields one callback rather than one per frame.
        mapView.addMapListener(
            DelayedMapEventListener(object : MapEventListener {

                override fun onScroll(event: MapScrollEvent?): Boolean {
                    zoomLevel = mapView.zoomLevelDouble
                    onClear?.invoke()
                    return false
                }

                override fun onZoom(event: MapZoomEvent?): Boolean {
                    event?.getZoomLevel()?.let {
                        zoomLevel = it
                        zoomListener?.invoke(zoomLevel)
                    }
                    return false
                }
            }, 100)
        )
    }

    private fun onMapTouch(v: View?, event: MotionEvent): Boolean {
        // A finger going down stops following, and following stays off until updateCenter is
        // called; returning false lets the map still handle the gesture.
        if (event.action == MotionEvent.ACTION_DOWN && followEnabled) {
            followEnabled = false
        }
        return false
    }

    private fun onSavedRadarTap(
        saved: Boolean,
        m: MapMarker,
        onRemove: (() -> Unit)?,
        mk: MapMarker,
        mapView: MapView
    ): Boolean {
        // Only saved pins whose icon is a RadarPinDrawable trigger removal; false is returned so
        // the tap is not reported as consumed.
        if (saved) {
            (m.getIcon() as? RadarPinDrawable)?.let { drawable ->
                onRemove?.invoke()
            }
        }

        return false
    }

    fun showCurrentLocation(
        location: Location,
        context: Context,
        distance: Float?
    ) {

        // On the first call this creates the marker, adds it to the map and centres the camera
        // unconditionally when following; later calls take the update path below.
        if (locationMarker == null) {

            locationMarker = RadarLocationMarker(context, mapView)

            val marker = locationMarker!!.createMarker(location)
            mapView.overlays.add(marker)
            locationOverlay = marker

            lastLocation = location
            location.latitude
            location.longitude

            if (location.hasBearing()) {
                locationMarker?.setBearing(location.bearing)
                location.bearing
            }
            // distance is in metres, so e.g. 750 becomes 0.75 km and a yellow bubble, while null
            // stays null and gives the no-radar state.
            locationMarker?.updateRadar(
                distanceKm = distance?.div(1000)
            )
            if (followEnabled) {
                val geoPoint = GeoPoint(location.latitude, location.longitude)
                mapController.setCenter(geoPoint)
                centerLocation = location
            }
            mapView.invalidate()
            return
        }
        lastLocation = location

        locationMarker?.updateLocation(location)
        // The device heading, when present, is applied after the 2 m movement check inside
        // updateLocation, so it overrides the computed bearing.
        if (location.hasBearing()) {
            locationMarker?.setBearing(location.bearing)
            location.bearing
        }

        locationMarker?.updateRadar(
            distanceKm = distance?.div(1000)
        )
        if (followEnabled) {
            val center = centerLocation
            // Recentres only when the user is at least 5 m from the last centre; e.g. 3 m away
            // leaves the camera still, while 6 m moves it.
            if (center == null || center.distanceTo(location) >= recenterDistance) {
                val geoPoint = GeoPoint(location.latitude, location.longitude)
                mapController.setCenter(geoPoint)
                centerLocation = location
            }
        }

        mapView.invalidate()
    }

    fun onDestroy() {
        // Detaches the map view together with its overlays.
        mapView.onDetach()
    }

    /**
     * Refreshes only the bubble and its snapshot without moving the marker; before the first
     * showCurrentLocation it does nothing.
     */
    fun updateDistance(distance: Float?) {
        locationMarker?.updateRadar(
            distanceKm = distance?.div(1000)
        )
        mapView.invalidate()
    }
}
