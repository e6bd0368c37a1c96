/*
 * Runs an osmdroid map screen for planning routes and following them, driven by a
 * RoutePlannerViewModel that onCreate takes from the host activity, so every click handler and
 * observer reads shared state. Location fixes arrive through the LocationListener callbacks and
 * flow into the view model, the speed readout, the radar markers, the camera and a fresh route
 * request while navigating. Accelerometer and magnetometer events give a smoothed compass heading
 * that orients the user pin whenever the GPS bearing is not fresh. Clicks wired in createBinding
 * change the screen state, and the LiveData and flow observers started in onViewCreated push
 * routes, targets and markers into NavigationOverlays. Sensors and the map listener are registered
 * in onResume and removed in onPause, and a map scroll ends camera following.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import host.NavigationHost
import kotlinx.coroutines.flow.collectLatest
import app.data.loadCarParkLocation
import org.osmdroid.util.GeoPoint
import app.map.MarkerState
import app.map.NavigatorMode
import app.core.isActivityAlive
import adapters.ChipFilterAdapter
import android.content.Intent
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import capture.ViewCapture
import app.facility.openOsmCopyright
import app.core.hasLocationPermission
import app.core.showNoInternetDialogForFragment
import app.location.LocationListener
import app.location.PermissionTiming as LocationPermissionMode
import app.location.createPermissionLauncher
import app.location.ui.LocationDialogs
import app.map.formatDistance
import app.map.getDistanceTo
import app.permission.permissionRequesterForFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.first
import com.google.android.material.radiobutton.MaterialRadioButton
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.showInterstitial
import common.ConfigProvider as ConfigKeysProvider
import app.databinding2.NavigationFragmentBinding
import util.runWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.navigationmodule.NavigationMainActivity
import app.facility.setupMap
import model.Place
import address.ChipItem as PoiCategory
import app.navigation.NavigationOverlays
import app.navigation.R
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import app.permission.PermissionResult
import app.permission.PermissionSpec
import app.permission.Permissions
import trip.TripLocation as Radar
import routes.Route
import state.ScreenState
import state.SearchMode
import state.TravelMode
import ui.BaseBindingFragment
import ui.LowPassFilter
import app.navigation2.NavigationDialog
import app.navigation2.RoutePlannerViewModel
import util.isNetworkAvailable
import app.core.UiUtils
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Objects

/**
 * Implements LocationListener to receive fixes and MapListener so that user scrolling can turn off
 * following; the map listener is attached only between onResume and onPause.
 */
class NavigationModuleNavigationFragment :
    BaseBindingFragment<NavigationFragmentBinding>(NavigationFragmentBinding::inflate),
    LocationListener, MapListener {

    /**
     * Assigned in onResume and read in onPause, so the unregister call relies on onResume having
     * run first.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Latest accelerometer and magnetometer readings; each event replaces its whole array with a
     * clone, so the rotation matrix is never built from a half-updated reading.
     */
    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)
    /**
     * Filtered compass heading in degrees, corrected to true north once a fix is known; used as
     * the pin bearing when the GPS bearing is not fresh.
     */
    private var azimuth = 0f
    /**
     * Last fix from onLocationChanged; supplies the declination position and the GPS bearing.
     */
    private var location: Location? = null
    /**
     * True only when the latest fix reports a speed above 1 m/s; for example a fix at 0.5 m/s sets
     * it false, so the compass heading is used instead of the fix's bearing.
     */
    private var hasFreshLocation = false
    /**
     * Smooths successive azimuth values so the pin does not jitter between sensor events.
     */
    private val lowPass = LowPassFilter(0.15f)

    /**
     * Each event updates one of the two readings, then recomputes the heading from both, so the
     * heading changes on events from either sensor.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val type = event.sensor.type
            if (type == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values.clone()
            } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values.clone()
            }
            val r = FloatArray(9); val orientation = FloatArray(3)
            // getRotationMatrix returns false when it cannot build a matrix from the two readings;
            // in that case the heading and the pin are left unchanged for this event.
            if (SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
                SensorManager.getOrientation(r, orientation)
                // orientation[0] is the azimuth in radians between -π and π, so the degrees here
                // lie between -180 and 180.
                var az = Math.toDegrees(orientation[0].toDouble()).toFloat()
                // Moves the heading into 0 to 360; for example -90 becomes 270 and 90 stays 90.
                az = (az + 360) % 360
                // With a known position the magnetic heading is shifted by the local declination;
                // for example 350 with a declination of 15 gives (350 + 15 + 360) % 360 = 5.
                location?.let { loc ->
                    val gf = GeomagneticField(loc.latitude.toFloat(), loc.longitude.toFloat(), loc.altitude.toFloat(), System.currentTimeMillis())
                    az = (az + gf.declination + 360) % 360
                }
                // Every sensor event at SENSOR_DELAY_UI updates the pin and redraws the map.
                azimuth = lowPass.filter(az)
                updateCurrentPinAzimuth()
            }
        }
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Action held back when location permission was denied; onLocationChanged runs it on the next
     * fix and clears it, and a later grant runs the newer action directly.
     */
    private var onLocationReady: Runnable? = null
    /**
     * Maps a category to whether its screen capture has run; onChipSelected checks for false, so a
     * category with no entry (null) goes straight to showPoi.
     */
    internal var addresses = HashMap<PoiCategory, Boolean>()
    private val permissionHelper = permissionRequesterForFragment()
    /**
     * Created on first use; each tapped chip is passed to onChipSelected.
     */
    internal val waypointsAdapter by lazy { ChipFilterAdapter { onChipSelected(it) } }
    lateinit var navigatorViewModel: RoutePlannerViewModel
    /**
     * Built in createBinding; it stays null until then, which is why every use is a null-safe
     * call.
     */
    var overlays: NavigationOverlays? = null

    /**
     * Positive action finishes the activity; negative asks for location permission again with no
     * result callback. onLocationChanged dismisses it when a fix arrives while it shows.
     */
    private val navigationDialog by lazy {
        NavigationDialog(requireContext())
            .setPositiveListener { requireActivity().finish() }
            .setNegativeListener {
                permissionHelper.runWith {
                    Permissions.getPermission(Permissions.LocationPermission::class)?.let { permission ->
                        this@NavigationModuleNavigationFragment.requestFromFragment(permission, true, null)
                    }
                }
            }
    }

    /**
     * Yes hands the location permission back to the host and finishes it, but only when the host
     * is alive and is a NavigationMainActivity; No only dismisses.
     */
    private val exitDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_exit_dialog_title)
            .setMessage(R.string.navigation_module_exit_dialog_message)
            .setPositiveButton(R.string.navigation_module_exit_dialog_yes) { _, _ ->
                val hostActivity = activity
                if (UiUtils.isActivityAlive(hostActivity) && hostActivity is NavigationMainActivity) {
                    hostActivity.returnLocationPermission()
                    hostActivity.finish()
                }
            }
            .setNegativeButton(R.string.navigation_module_exit_dialog_no) { d, _ -> d.dismiss() }
    }

    /**
     * Shown by the back press while navigating; Yes stops navigation through stopNavigationNow.
     */
    private val stopDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_stop_navigation)
            .setMessage(R.string.navigation_module_stop_navigation_desc)
            .setPositiveButton(R.string.navigation_module_exit_dialog_yes) { _, _ -> stopNavigationNow() }
            .setNegativeButton(R.string.navigation_module_cancel) { d, _ -> d.dismiss() }
    }

    // Whether the camera follows the user's position; cleared when the map is scrolled
    private var isLocationVisible = true

    companion object { private const val TAG = "NavigationFragment" }

    /**
     * Takes the binding already held by the base class and returns null when there is none, so no
     * overlays are built and no listeners are set. Otherwise it creates the overlays around the
     * map and wires each control to its handler; the handlers run later, on clicks.
     */
    override fun createBinding(): NavigationFragmentBinding? {
        val b = binding ?: return null
        // The overlays get only a weak reference to the map view, so they do not keep the view
        // reachable after it is gone.
        overlays = NavigationOverlays(WeakReference(b.map))
        b.btnHome.setOnClickListener { onHomeClick() }
        b.btnRoute.setOnClickListener { onRouteClick() }
        b.btnInfo.setOnClickListener { onInfoClick() }
        b.btnZoomOut.setOnClickListener { zoomOut() }
        b.btnZoomIn.setOnClickListener { zoomIn() }
        b.imgMyLocation.setOnClickListener { onLocationClick() }
        b.btnStart.setOnClickListener { onStartClick() }
        b.rg.setOnCheckedChangeListener { group, checkedId -> onModeChanged(b, group, checkedId) }
        b.btnCapture.setOnClickListener { onCaptureClick() }
        b.imgTargetLocation.setOnClickListener { onSelectedMapCenterClick() }
        b.btnOverview.setOnClickListener { onOverviewClick() }
        b.btnReroute.setOnClickListener { onRerouteClick() }
        b.btnViewAll.setOnClickListener { onViewAllClick() }
        b.btnAddMore.setOnClickListener { onAddMoreClick() }
        b.btnDone.setOnClickListener { onDoneClick() }
        b.btnFollowLocation.setOnClickListener { onFollowLocationClick(b) }
        b.cardWhereToGo.setOnClickListener { SearchModeSetter(this).setMode() }
        b.imgCarPark.setOnClickListener { onCarParkClick() }
        // Starts the home flow in the view scope; NavigatorFlowCollector waits for home results
        // and the map being ready.
        b.imgHome.setOnClickListener { launchInView { NavigatorFlowCollector().settle() } }
        b.btnFinishTheTrip.setOnClickListener { onFinishTripClick() }
        // The car-park panel is closed first, then the screen goes back to Idle.
        b.imgCarParkClose.setOnClickListener { onCarParkCloseClick(); navigatorViewModel.setScreenState(ScreenState.Idle) }
        // The chip list shows the categories submitted from the poiCategories flow in
        // onViewCreated.
        binding?.recyclerPoi?.adapter = waypointsAdapter
        return b
    }

    private fun onHomeClick() { navigatorViewModel.setScreenState(ScreenState.Idle) }

    /**
     * drawTripRoute suspends while the three routes are fetched, so it runs in the view's
     * lifecycle scope and is cancelled with the view.
     */
    private fun onRouteClick() { viewLifecycleOwner.lifecycleScope.launch { drawTripRoute() } }

    private fun onInfoClick() {
        context?.openOsmCopyright()
    }

    private fun zoomOut() { binding?.map?.controller?.zoomOut() }

    private fun zoomIn() { binding?.map?.controller?.zoomIn() }

    /**
     * Acts only when the camera is not following. The permission request runs the block at once
     * when granted; when denied, the block waits in onLocationReady for the next fix.
     */
    private fun onLocationClick() {
        requestLocationPermission {
            if (!isLocationVisible) {
                showCurrentPosition()
                binding?.imgMyLocation?.alpha = 1.0f
                isLocationVisible = true
            }
        }
    }

    /**
     * Navigation starts only when the host is alive and provides config keys; startNavigation
     * itself does nothing without a current trip.
     */
    private fun onStartClick() {
        val hostActivity = activity
        if (UiUtils.isActivityAlive(hostActivity) && hostActivity is ConfigKeysProvider) {
            startNavigation()
        }
    }

    /**
     * Any check change updates the travel mode. Programmatic checks, such as drawRoute setting
     * isChecked, fire this listener too; requiring a pressed button limits the route redraw to
     * user taps and keeps drawRoute from launching another drawTripRoute.
     */
    private fun onModeChanged(b: NavigationFragmentBinding, group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            b.radioCar.id -> navigatorViewModel.setTravelMode(TravelMode.CAR)
            b.radioBicycle.id -> navigatorViewModel.setTravelMode(TravelMode.BIKE)
            b.radioFoot.id -> navigatorViewModel.setTravelMode(TravelMode.FOOT)
        }
        if (b.radioCar.isPressed || b.radioBicycle.isPressed || b.radioFoot.isPressed) {
            viewLifecycleOwner.lifecycleScope.launch { drawTripRoute() }
        }
    }

    /**
     * Captures the whole screen, then hands the bitmap to the view model to share, but only for a
     * live host that provides config keys.
     */
    private fun onCaptureClick() {
        val hostActivity = activity
        if (UiUtils.isActivityAlive(hostActivity) && hostActivity is ConfigKeysProvider) {
            runWithContext { ctx ->
                ViewCapture.with(ctx).from(binding?.root).capture { bitmap ->
                    viewLifecycleOwner.lifecycleScope.launch { navigatorViewModel.shareSnapshot(ctx, bitmap) }
                }
            }
        }
    }

    /** The car park is looked up after the screen picture is kept (BitmapNavigationCollector). */
    private fun onCarParkClick() {
        // The capture is taken first; the collector then decodes it and, for a suitable host,
        // loads the saved car-park location.
        runWithContext { ctx ->
            ViewCapture.with(ctx).from(binding?.root).capture { bitmap ->
                launchInView { BitmapNavigationCollector(ctx, bitmap).start() }
            }
        }
    }

    /** The navigation stops and the trip summary opens. */
    private fun onFinishTripClick() {
        // Routing stops and the car-park panel closes before the Share marker state is emitted.
        stopNavigationNow()
        navigatorViewModel.emitSearchState(MarkerState.Share)
    }

    /** Home saved or not: the home icon and the add-address button follow it. */
    private fun onHomeResult(result: Result<Boolean>) {
        updateHomeIcon(this, result)
        handlePlacesClick(this, result)
    }

    /**
     * Selects the point under the map centre; the callback passes whatever state the selection
     * produces to the screen state.
     */
    private fun onSelectedMapCenterClick() {
        val gp = binding?.map?.mapCenter ?: return
        navigatorViewModel.selectLocation(gp.latitude, gp.longitude) { st -> navigatorViewModel.setScreenState(st) }
    }

    private fun onOverviewClick() { navigatorViewModel.setScreenState(ScreenState.Overview) }

    private fun onRerouteClick() { viewLifecycleOwner.lifecycleScope.launch { drawTripRoute() } }

    /**
     * The overview opens from the callback given to showInterstitial, which receives the host's
     * interstitial key and the click event name.
     */
    private fun onViewAllClick() {
        val hostActivity = activity
        if (UiUtils.isActivityAlive(hostActivity) && hostActivity is ConfigKeysProvider) {
            showInterstitial(hostActivity.provideConfigKeys()?.interstitialEnableKey, "NAVIGATION_VIEW_ALL_CLICK") {
                viewLifecycleOwner.lifecycleScope.launch { navigatorViewModel.setScreenState(ScreenState.Overview) }
            }
        }
    }

    /**
     * After the interstitial callback the search is cleared for adding another stop.
     */
    private fun onAddMoreClick() {
        val hostActivity = activity
        if (UiUtils.isActivityAlive(hostActivity) && hostActivity is ConfigKeysProvider) {
            showInterstitial(hostActivity.provideConfigKeys()?.interstitialEnableKey, "NAVIGATION_ADD_MORE_CLICK") { resetForAddMore() }
        }
    }

    /**
     * A host used only for navigation gets its location permission back and finishes; otherwise
     * the car-park panel closes and the screen returns to Idle.
     */
    private fun onDoneClick() {
        val hostActivity = activity
        if (UiUtils.isActivityAlive(hostActivity) && hostActivity is NavigationMainActivity) {
            if (hostActivity.justUseForNavigation) {
                hostActivity.returnLocationPermission()
                hostActivity.finish()
                return
            }
            finishNavigationFlow()
        }
    }

    /**
     * Turning following on asks for permission and flies to the user; the button's selection is
     * flipped in both directions, so a second tap turns following off without a request.
     */
    private fun onFollowLocationClick(b: NavigationFragmentBinding) {
        if (!b.btnFollowLocation.isSelected) {
            runWithContext { requestLocationPermission { showUserLocation() } }
        }
        binding?.btnFollowLocation?.let { it.isSelected = !binding?.btnFollowLocation?.isSelected!! }
    }

    /**
     * With a known user point and a map controller, the map animates there at zoom 18.5 over 500
     * ms. Otherwise, if location services are off, the spinner shows and the location dialog
     * opens; if they are on, nothing happens here and the next fix hides the spinner.
     */
    private fun showUserLocation() {
        val point = navigatorViewModel.userPoint
        if (point != null) {
            val controller = binding?.map?.controller
            if (controller != null) {
                controller.animateTo(point, 18.5, 500L)
                return
            }
        }
        if (!isLocationEnabled()) {
            binding?.progress?.visibility = View.VISIBLE
            with(LocationDialogs) { requireActivity().showLocationDialog() }
        }
    }

    /**
     * Clears the query and the route info and switches to ADD_MORE before the Search state, so the
     * search screen opens in add-stop mode.
     */
    private fun resetForAddMore() {
        navigatorViewModel.setQuery("")
        navigatorViewModel.setRouteInfo(null)
        navigatorViewModel.setSearchMode(SearchMode.ADD_MORE)
        navigatorViewModel.setScreenState(ScreenState.Search)
    }

    /**
     * A category marked false gets a screen capture first; only inside the capture callback is it
     * marked true and shown, so later taps go straight to showPoi.
     */
    private fun onChipSelected(model: PoiCategory) {
        if (addresses[model] == false) {
            runWithContext { ctx ->
                ViewCapture.with(ctx).from(binding?.root).capture { bitmap ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        addresses[model] = true
                        showPoi(model)
                    }
                }
            }
        } else {
            showPoi(model)
        }
    }

    /**
     * Clears the navigation pins first. Nearby categories are searched inside the map's visible
     * bounding box; any other category returns the screen to Idle.
     */
    internal fun showPoi(model: PoiCategory) {
        val map = binding?.map ?: return
        overlays?.clearNavigationPins()
        if (model.isNearbySearch) {
            navigatorViewModel.searchNearby(model, map.boundingBox)
            return
        }
        navigatorViewModel.setScreenState(ScreenState.Idle)
    }

    /**
     * On denial the runnable is kept in onLocationReady and the permission dialog opens, set to
     * open settings when the denial is permanent. On a grant the runnable runs at once and any
     * kept action is cleared.
     */
    private fun requestLocationPermission(runnable: Runnable? = null) {
        permissionHelper.runWith {
            val onResult: (PermissionResult) -> Unit = { result ->
                when (result) {
                    is PermissionResult.Denied -> {
                        onLocationReady = runnable
                        showPermissionDialog(Permissions.LocationPermission(), result.permanent)
                    }
                    PermissionResult.Granted.instance -> {
                        runnable?.run()
                        onLocationReady = null
                    }
                }
            }
            Permissions.getPermission(Permissions.LocationPermission::class)?.let { permission ->
                this@NavigationModuleNavigationFragment.requestFromFragment(permission, true, onResult)
            }
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. Okay either opens this app's details
     * page in system settings (after a permanent denial) or asks again; Continue only closes it.
     */
    private fun createPermissionDialog(permission: PermissionSpec, openSettings: Boolean): AlertDialog.Builder =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_location_permission)
            .setMessage(R.string.navigation_module_allow_location_permission)
            .setCancelable(false)
            .setPositiveButton(R.string.navigation_module_okay) { d, _ ->
                d.dismiss()
                if (openSettings) {
                    val intent = runWithContext { ctx ->
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
                    }
                    // The settings screen starts only when a context was there to build the
                    // intent.
                    if (intent != null) {
                        startActivity(intent)
                    }
                    return@setPositiveButton
                }
                requestLocationPermission()
            }
            .setNegativeButton(R.string.navigation_module_continue) { d, _ -> d.dismiss() }

    private fun showPermissionDialog(permission: PermissionSpec, openSettings: Boolean) {
        createPermissionDialog(permission, openSettings).show()
    }

    /**
     * Shows the exit dialog only for a live NavigationMainActivity host.
     */
    private fun showExitDialog() {
        val hostActivity = activity
        if (UiUtils.isActivityAlive(hostActivity) && hostActivity is NavigationMainActivity) {
            hostActivity.application
            exitDialog.show()
        }
    }

    /**
     * Stops routing and closes the car-park panel, then sets Stopped in a coroutine on the
     * fragment's lifecycleScope rather than the view's.
     */
    private fun stopNavigationNow() {
        navigatorViewModel.stopRouting()
        onCarParkCloseClick()
        lifecycleScope.launch { navigatorViewModel.setScreenState(ScreenState.Stopped) }
    }

    /**
     * Leaves navigation without stopping routing: the car-park panel closes and the screen returns
     * to Idle.
     */
    private fun finishNavigationFlow() {
        onCarParkCloseClick()
        navigatorViewModel.setScreenState(ScreenState.Idle)
    }

    /**
     * Switches the route-info switcher back to the start layout through UiUtils and removes the
     * car-park marker.
     */
    private fun onCarParkCloseClick() {
        binding?.switcherRouteInfo?.let { UiUtils.showView(it, binding?.layoutStart) }
        overlays?.clearCarPark()
    }

    /**
     * Returns null when there is no current trip and Unit once navigation has started;
     * onStartClick ignores the value.
     */
    private fun startNavigation(): Unit? {
        val trip = navigatorViewModel.currentTrip ?: return null
        binding?.switcherRouteInfo?.let { UiUtils.showView(it, binding?.layoutRouteInfo) }
        overlays?.showNavigationMode()
        // Navigation begins at zoom 18.5 centred on the user point, with following on, the
        // Navigating state carrying the trip, and the start time set to now.
        binding?.map?.let { map ->
            map.controller.setZoom(18.5)
            map.controller.setCenter(navigatorViewModel.userPoint)
        }
        navigatorViewModel.setFollowing(true)
        navigatorViewModel.setScreenState(ScreenState.Navigating(trip))
        navigatorViewModel.startTime.value
        navigatorViewModel.startTime.value = Calendar.getInstance().time
        return Unit
    }

    /**
     * Centres and zooms to the user only when permission is granted and a user point is known;
     * either missing condition shows the invalid-location toast.
     */
    private fun showCurrentPosition() {
        val ctx = context ?: return
        if (ctx.hasLocationPermission()) {
            val point = navigatorViewModel.userPoint
            if (point != null) {
                overlays?.setLocation(point)
                binding?.map?.controller?.setCenter(point)
                binding?.map?.controller?.zoomTo(18.5, 1000L)
                binding?.map?.invalidate()
                return
            }
        }
        Toast.makeText(ctx, R.string.navigation_module_your_location_is_not_valid, Toast.LENGTH_SHORT).show()
    }

    /**
     * Prefers the fix's own bearing when the fix is fresh and has a bearing; for example a fix at
     * 5 m/s with bearing 90 points the pin at 90, while one at 0.3 m/s uses the compass azimuth.
     * Called from both sensor events and fixes.
     */
    private fun updateCurrentPinAzimuth() {
        val current = location
        val bearing = if (hasFreshLocation && current != null && current.hasBearing()) current.bearing else azimuth
        overlays?.setLocation(navigatorViewModel.userPoint, bearing)
        binding?.map?.invalidate()
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Receives results from the launcher set up in onViewCreated: a denial turns follow off, a
     * grant shows the current-location overlay and the pins.
     */
    private fun onPermissionResult(permission: PermissionSpec, result: PermissionResult) {
        when (result) {
            is PermissionResult.Denied -> {
                binding?.btnFollowLocation?.isSelected = false
            }
            PermissionResult.Granted.instance -> {
                context?.let { overlays?.showCurrentLocation(it) }
                overlays?.showPins()
            }
        }
    }

    /**
     * A non-null result turns the follow button off and runs the first-fix handling; a null one
     * shows a toast.
     */
    override fun onLocationResult(location: Location?, error: Throwable?) {
        super.onLocationResult(location, error)
        if (location != null) {
            binding?.btnFollowLocation?.isSelected = false
            onFirstLocation(location)
            return
        }
        runWithContext { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
    }

    /**
     * The fix is stored and its freshness judged before the pin is redrawn, so the bearing choice
     * uses this fix. The deferred permission action runs last, after the map and view model hold
     * the new position, and runs only once.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
        hasFreshLocation = location.hasSpeed() && location.speed > 1f
        updateCurrentPinAzimuth()
        if (navigationDialog.isShowing) navigationDialog.dismiss()
        updateMapAndNavigation(location)
        onLocationReady?.run()
        onLocationReady = null
    }

    /**
     * The user point is set and posted even when the fragment is detached; everything else needs
     * it attached with a context. While an external request is pending, following does not move
     * the camera, so handlePendingTarget can place it.
     */
    private fun updateMapAndNavigation(location: Location) {
        navigatorViewModel.setUserPoint(GeoPoint(location))
        navigatorViewModel.postUserPoint(GeoPoint(location))
        if (isAdded && context != null) {
            navigatorViewModel.updateSpeedStats(location)
            // Each fix starts a new radar collection in the view's lifecycle scope.
            observeRadars(location)
            binding?.progress?.visibility = View.GONE
            if (!navigatorViewModel.isExternalRequestPending) {
                if (binding?.btnFollowLocation?.isSelected == true) {
                    binding?.map?.controller?.animateTo(navigatorViewModel.userPoint, 18.5, 500L)
                }
            }
            updateSpeedDisplay(location.hasSpeed(), location.speed)
            centerMapWithBearing(location)
            updateRouteDistance(location)
            loadRadarInfo(location)
            handlePendingTarget(location)
        }
    }

    /**
     * Used for a one-shot result: radar info, radar collection and any pending external target,
     * without the speed, camera and route updates of a regular fix.
     */
    private fun onFirstLocation(location: Location) {
        loadRadarInfo(location)
        observeRadars(location)
        handlePendingTarget(location)
    }

    private fun loadRadarInfo(location: Location): Job =
        viewLifecycleOwner.lifecycleScope.launch { navigatorViewModel.sendLocation(location) }

    /**
     * collectLatest drops the marker update for an older emission when a newer pair of radars and
     * location arrives.
     */
    private fun observeRadars(location: Location) {
        viewLifecycleOwner.lifecycleScope.launch {
            navigatorViewModel.nearbyRadars(location).collectLatest { (radars, radarLocation) ->
                updateRadarMarkers(radars, radarLocation)
            }
        }
    }

    /**
     * Runs each time mapReady emits true; it places the pin at a known user point and starts
     * collectors that redraw the route and the alert markers on every update.
     */
    private fun observeNavigation() {
        if (navigatorViewModel.userPoint != null) {
            overlays?.setLocation(navigatorViewModel.userPoint)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            navigatorViewModel.routeUpdates().collectLatest { route -> overlays?.showRoute(route) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            navigatorViewModel.alertUpdates().collectLatest { radars -> overlays?.showRadarMarkers(radars) }
        }
    }

    /**
     * Acts once per external request, because the pending flag is cleared first. A target from the
     * host activity is flown to at zoom 18.5 over 500 ms and selected in EXTERNAL mode; a non-null
     * selection ends here. Otherwise a requested route resets to Idle and, when following, flies
     * to this fix.
     */
    private fun handlePendingTarget(location: Location) {
        val animationSpeed: Long? = 500L
        val zoom: Double? = 18.5
        if (navigatorViewModel.isExternalRequestPending) {
            navigatorViewModel.setExternalRequestPending(false)
            binding?.progress?.visibility = View.GONE
            val hostActivity = activity
            if (UiUtils.isActivityAlive(hostActivity) && hostActivity is NavigationMainActivity) {
                val target = hostActivity.location
                if (target != null) {
                    binding?.map?.controller?.animateTo(GeoPoint(target.latitude, target.longitude), zoom, animationSpeed)
                    navigatorViewModel.setSearchMode(SearchMode.EXTERNAL)
                    if (navigatorViewModel.selectLocation(target.latitude, target.longitude) { navigatorViewModel.setScreenState(it) } != null) {
                        return
                    }
                }
                if (navigatorViewModel.isRouteRequested) {
                    navigatorViewModel.setRouteRequested(false)
                    navigatorViewModel.setScreenState(ScreenState.Idle)
                    if (isLocationVisible) {
                        binding?.map?.controller?.animateTo(GeoPoint(location), zoom, animationSpeed)
                    }
                }
            }
        }
    }

    /**
     * The view model is scoped to the activity, so it is shared with anything else using that
     * activity. The back callback is tied to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigatorViewModel = ViewModelProvider(requireActivity()).get(RoutePlannerViewModel::class.java)
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBackPressedNavigation() }
    }

    /**
     * Back press in order: checked chips are cleared first; then, with location off, the exit
     * dialog; otherwise the stop dialog while navigating, or the exit dialog when not.
     */
    private fun onBackPressedNavigation() {
        if (waypointsAdapter.hasCheckedItems()) {
            overlays?.clearNavigationPins()
            waypointsAdapter.uncheckAll()
            navigatorViewModel.setScreenState(ScreenState.Idle)
        } else if (!isLocationEnabled()) {
            showExitDialog()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                if (navigatorViewModel.isNavigating()) stopDialog.show() else showExitDialog()
            }
        }
    }

    /**
     * The permission launcher uses PRE_PERMISSION only when location is not yet granted; the
     * silent check that follows passes an empty callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runWithContext { ctx ->
            createPermissionLauncher(
                this,
                if (!ctx.hasLocationPermission()) LocationPermissionMode.PRE_PERMISSION else LocationPermissionMode.NONE
            ) {
                onResult { permission, result -> onPermissionResult(permission, result) }
            }
        }
        permissionHelper.runWith {
            Permissions.getPermission(Permissions.LocationPermission::class)?.let { permission ->
                this@NavigationModuleNavigationFragment.checkPermissionFromFragment(permission) { }
            }
        }
        // Map setup, the banner and the category, mapReady, screen-state and home collectors start
        // only when a network is available. Without one, only the no-internet dialog is shown. The
        // LiveData observers below are registered in both cases.
        runWithContext { ctx ->
            if (ctx.isNetworkAvailable()) {
                // The ready callback sets mapReady, which starts observeNavigation and releases
                // any runWhenReady waiter.
                binding?.map?.setupMap { navigatorViewModel.mapReady.value = true }
                binding?.layoutAds?.let { layout ->
                    attachAd { banner(layout, navigatorViewModel.configKeys?.bannerEnableKey) }
                }
                launchInView { navigatorViewModel.poiCategories.collect { waypointsAdapter.submitList(it) } }
                launchInView { navigatorViewModel.mapReady.collect { if (it) observeNavigation() } }
                launchInView { NavigatorSetupTask().init() }
                // Result.map turns each success into true and passes failures through unchanged,
                // so onHomeResult sees only whether a home address was found.
                launchInView { navigatorViewModel.addressResults().collect { onHomeResult(it.map { true }) } }
            } else {
                showNoInternetDialogForFragment { }
            }
            // Any non-null request from the view model triggers the location permission flow.
            navigatorViewModel.locationPermissionRequest.observe(viewLifecycleOwner) { request ->
                if (request == null) return@observe
                requestLocationPermission()
            }
            // The triple holds a message resource, a fit-to-route flag and the route. A null route
            // shows the message as a toast and draws nothing.
            navigatorViewModel.routeResult.observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe
                val messageRes = result.first
                val fitToRoute = result.second
                val route = result.third
                if (route == null) {
                    Toast.makeText(ctx, messageRes, Toast.LENGTH_SHORT).show()
                    return@observe
                }
                overlays?.showRoute(route)
                binding?.progress?.visibility = View.GONE
                // Fitting zooms to the polyline bounds without animation with a 200-pixel border,
                // then zooms out one more level at once so the route has margin.
                if (fitToRoute) {
                    val box = overlays?.getRoutePolyline()?.bounds
                    if (box != null) {
                        binding?.map?.zoomToBoundingBox(box, false, 200)
                    }
                    binding?.map?.controller?.zoomOut(0L)
                }
            }
            // Target and destination both move the same target marker; only a new destination also
            // starts route drawing.
            navigatorViewModel.targetPoint.observe(viewLifecycleOwner) { point ->
                if (point == null) return@observe
                overlays?.setTargetMarker(point)
            }
            navigatorViewModel.destinationPoint.observe(viewLifecycleOwner) { point ->
                if (point == null) return@observe
                overlays?.setTargetMarker(point)
                // A new destination is routed from the user's position.
                launchInView { drawTripRoute() }
            }
        }
    }

    /**
     * Both sensors are registered at UI rate on each resume, as onPause unregisters the listener
     * from every sensor.
     */
    override fun onResume() {
        super.onResume()
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
        binding?.map?.onResume()
        binding?.map?.addMapListener(this)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(sensorListener)
        binding?.map?.onPause()
        binding?.map?.removeMapListener(this)
    }

    /**
     * Following ends when the event is null or both offsets are non-zero; for example x = 0 and y
     * = 5 leaves it on, while x = 3 and y = 5 turns it off and dims the location button. Returning
     * true marks the event handled.
     */
    override fun onScroll(event: ScrollEvent?): Boolean {
        event?.x
        event?.y
        if ((event == null || event.x != 0) && (event == null || event.y != 0)) {
            binding?.btnFollowLocation?.isSelected = false
            binding?.imgMyLocation?.alpha = 0.5f
            navigatorViewModel.setFollowing(false)
            isLocationVisible = false
        }
        return true
    }

    /**
     * Zooming never changes following.
     */
    override fun onZoom(event: ZoomEvent?): Boolean = true

    /**
     * An empty list only logs and keeps the markers already shown; otherwise the first radar
     * drives the distance readout and all are drawn.
     */
    internal fun updateRadarMarkers(list: List<Radar>, loc: Location) {
        if (list.isEmpty()) { Log.w("getAndAddRadarMarkers", "Radar list is empty"); return }
        updateRadarDistance(list.first(), loc); overlays?.showRadarMarkers(list)
    }

    /**
     * A radar with coordinates shows its distance formatted to two decimals (0.1234 becomes 0.12)
     * and its speed limit only within 0.25 units, else dashes. A radar without coordinates hides
     * both radar panels. Callers ignore the return value.
     */
    private fun updateRadarDistance(radar: Radar?, location: Location): Any? {
        if (radar != null) {
            if (radar.latitude != null && radar.longitude != null) {
                val distance = radar.getDistanceTo(location, if (navigatorViewModel.isKilometers) "KM" else "")
                val isNear = distance <= 0.25f
                // Limits convert to mph when kilometres are off; for example 100 becomes (100 ×
                // 0.621371).toInt() = 62.
                val speedLimit = radar.speedLimit?.let { limit ->
                    if (!navigatorViewModel.isKilometers) (limit * 0.621371).toInt() else limit
                }
                if (isNear) {
                    binding?.txtDistance?.text = DecimalFormat("0.00").format(distance)
                    binding?.txtDistanceUnit?.text = navigatorViewModel.distanceUnit
                    if (speedLimit != null) {
                        binding?.txtSpeedLimit?.text = speedLimit.toString()
                        binding?.txtSpeedLimitUnit?.text = navigatorViewModel.speedUnit
                    }
                } else {
                    binding?.txtDistance?.text = "-"
                    binding?.txtDistanceUnit?.text = ""
                    binding?.txtSpeedLimit?.text = "-"
                    binding?.txtSpeedLimitUnit?.text = ""
                }
                return Log.d(TAG, "updateRadarDistance: $distance")
            }
            binding?.layoutNextRadar?.visibility = View.GONE
            val radarInfo = binding?.layoutRadarInfo
            if (radarInfo != null) {
                radarInfo.visibility = View.GONE
                return Unit
            }
        }
        return null
    }

    /**
     * While navigating, every fix asks for a route from this position to the destination, without
     * the spinner.
     */
    private fun updateRouteDistance(location: Location) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (navigatorViewModel.isNavigating()) {
                requestRoute(false, pointsFrom(location, navigatorViewModel.destination.value))
            }
        }
    }

    /**
     * Speed arrives in m/s; 10 m/s gives 36 km/h and 22 mph after truncation. A fix without speed
     * shows 0 in both units.
     */
    private fun updateSpeedDisplay(hasSpeed: Boolean, speed: Float) {
        if (hasSpeed) {
            val metersPerSecond = speed.toDouble()
            navigatorViewModel.setSpeedKmh((3.6 * metersPerSecond).toInt())
            navigatorViewModel.setSpeedMph((metersPerSecond * 2.23694).toInt())
        } else {
            navigatorViewModel.setSpeedKmh(0)
            navigatorViewModel.setSpeedMph(0)
        }
        val speedText = if (navigatorViewModel.isKilometers) {
            navigatorViewModel.speedKmh.toString()
        } else {
            navigatorViewModel.speedMph.toString()
        }
        binding?.txtYourSpeed?.text = speedText
        binding?.txtYourSpeedUnit?.text = navigatorViewModel.speedUnit
    }

    /**
     * The pin takes the fix's raw bearing here. While navigating and following, the camera moves
     * to the user at the current zoom with the map rotated by the negated bearing, so the
     * direction of travel points up.
     */
    private fun centerMapWithBearing(location: Location): Job = viewLifecycleOwner.lifecycleScope.launch {
        overlays?.setLocation(navigatorViewModel.userPoint, location.bearing)
        if (navigatorViewModel.isNavigating()) {
            if (isLocationVisible) {
                binding?.map?.controller?.animateTo(
                    navigatorViewModel.userPoint,
                    binding?.map?.zoomLevelDouble,
                    null,
                    -location.bearing
                )
            }
            if (navigatorViewModel.isFollowing) {
                binding?.map?.controller?.setCenter(navigatorViewModel.userPoint)
            }
        }
        binding?.map?.invalidate()
    }

    /**
     * Requests car, bike and foot routes in parallel and waits for all three; null results are
     * dropped, so fewer than three routes may be stored. Null points skip the requests and return
     * null, still toggling the spinner.
     */
    private suspend fun fetchRoutes(points: ArrayList<GeoPoint>?): List<Route>? {
        binding?.progress?.visibility = View.VISIBLE
        var routes: List<Route>? = null
        if (points != null) {
            val car = navigatorViewModel.routeAsync(TravelMode.CAR, points)
            val bike = navigatorViewModel.routeAsync(TravelMode.BIKE, points)
            val foot = navigatorViewModel.routeAsync(TravelMode.FOOT, points)
            val result = listOf(car, bike, foot).awaitAll().filterNotNull()
            navigatorViewModel.setRoutes(result)
            routes = result
        }
        binding?.progress?.visibility = View.GONE
        return routes
    }

    private fun requestRoute(showProgress: Boolean, points: ArrayList<GeoPoint>) {
        if (showProgress) {
            binding?.progress?.visibility = View.VISIBLE
        }
        navigatorViewModel.requestRoute(points, showProgress)
    }

    /**
     * Each route labels the radio button at its mode's position with its duration; the one
     * matching the selected mode is checked and becomes the selected route. The summary then shows
     * for the selected route, and a coroutine decides the start button and the destination
     * distance.
     */
    private fun drawRoute(routes: List<Route>?, points: ArrayList<GeoPoint>): Int {
        Objects.toString(routes)
        val selectedMode = navigatorViewModel.travelMode.value
        Objects.toString(selectedMode)
        routes?.forEach { route ->
            val modeView = binding?.rg?.children?.filter { it is MaterialRadioButton }?.toList()?.get(route.travelMode.position)
            val button = modeView as? MaterialRadioButton
            if (route.travelMode == selectedMode) {
                navigatorViewModel.setSelectedRoute(route)
                button?.isChecked = true
            }
            button?.text = route.duration
        }
        requestRoute(true, points)
        val selected = navigatorViewModel.selectedRoute
        if (selected != null) {
            // The start button stays hidden here; the coroutine below shows it only when the user
            // is near the place.
            binding?.btnStart?.visibility = View.INVISIBLE
            binding?.switcherRouteInfo?.let { UiUtils.showView(it, binding?.layoutStart) }
            binding?.txtRouteDuration?.text = selected.duration
            binding?.txtRouteDistance?.text = selected.distance
            binding?.txtRouteArrival?.text = selected.arrival
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val place = navigatorViewModel.selectedPlace.value ?: return@launch
            val longitude = place.longitude ?: return@launch
            val latitude = place.latitude ?: return@launch
            val ctx = context
            if (ctx != null) {
                // The start button is only offered when the user is within 1 km of the selected place
                var isNear = false
                val userPoint = navigatorViewModel.userPoint
                if (userPoint != null) {
                    isNear = ctx.hasLocationPermission() &&
                        distanceInKm(latitude, longitude, userPoint.latitude, userPoint.longitude) < 1.0
                }
                binding?.btnStart?.visibility = if (!isNear) View.INVISIBLE else View.VISIBLE
            }
            // The destination distance text comes from the first radar found near the selected
            // place, formatted in KM.
            val radar = navigatorViewModel.findRadars(longitude, latitude, 1).firstOrNull()
            if (radar != null) {
                binding?.txtDestinationDistance?.text = radar.formatDistance(longitude, latitude, "KM")
            }
        }
        binding?.progress?.visibility = View.GONE
        return Log.d(TAG, "drawRoute")
    }

    /**
     * Without a current trip nothing is fetched or drawn.
     */
    private suspend fun drawTripRoute() {
        val trip = navigatorViewModel.currentTrip ?: return
        val points = routePoints(trip.origin, trip.destination)
        val routes = fetchRoutes(points)
        drawRoute(routes, points)
    }

    /**
     * distanceBetween writes metres into results[0]; dividing by 1000 gives kilometres, so 1500 m
     * becomes 1.5 and fails the 1 km check in drawRoute.
     */
    private suspend fun distanceInKm(latitude: Double, longitude: Double, userLatitude: Double, userLongitude: Double): Double =
        withContext(Dispatchers.Default) {
            val results = FloatArray(1)
            Location.distanceBetween(userLatitude, userLongitude, latitude, longitude, results)
            results[0] / 1000.0
        }

    /**
     * An end missing its latitude or longitude is dropped, so the list may hold two, one or no
     * points.
     */
    private fun routePoints(origin: Place, destination: Place): ArrayList<GeoPoint> {
        val start = origin.latitude?.let { lat -> origin.longitude?.let { lon -> GeoPoint(lat, lon) } }
        val end = destination.latitude?.let { lat -> destination.longitude?.let { lon -> GeoPoint(lat, lon) } }
        return ArrayList(listOf(start, end).filterNotNull())
    }

    /**
     * The start comes from the fix and is always present; a null or incomplete destination leaves
     * a one-point list.
     */
    private fun pointsFrom(location: Location, destination: Place?): ArrayList<GeoPoint> {
        val start = GeoPoint(location.latitude, location.longitude)
        val end = destination?.latitude?.let { lat -> destination.longitude?.let { lon -> GeoPoint(lat, lon) } }
        return ArrayList(listOf(start, end).filterNotNull())
    }

    /** Back to the plain map: the route, the pins and the place markers go. */
    fun resetNavigation() {
        overlays?.clearNavigationPins()
        overlays?.clearPoiMarkers()
    }

    /** The route could not be made: says so. */
    fun showNoRoute() {
        runWithContext { Toast.makeText(it, R.string.navigation_module_route_could_not_generated, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Null whenever the host activity is not a NavigationHost, so searchAtPoint then skips the
     * reset.
     */
    private val mapHost: NavigationHost? get() = activity as? NavigationHost

    /** Runs the block once the map has reported ready. */
    private suspend fun runWhenReady(block: suspend () -> Unit) {
        // first { it } suspends until mapReady yields true, so the block never runs before the map
        // is set up.
        navigatorViewModel.mapReady.first { it }
        block()
    }

    /** Turns the view model's marker states into the screen's (StateObserver). */
    private suspend fun setupNavigator() {
        StateCollector(this).start()
    }

    /** A kept screen picture reloads the car-park location. */
    private fun handleBitmapResult() {
        viewLifecycleOwner.lifecycleScope.launch { CurrentLocationLoader().load() }
    }

    /**
     * For each decoded emission, the car-park location is loaded only when the host is alive and
     * is both an AppCompatActivity and a NavigationHost.
     */
    inner class BitmapNavigationCollector(
        private val context: Context,
        private val bitmap: Bitmap
    ) {
        suspend fun start() {
            val flow = navigatorViewModel.decodeBitmap(context, bitmap)
            flow.collectLatest {
                // Only react while the hosting activity is usable and can host navigation
                val hostActivity = activity
                if (isActivityAlive(hostActivity) && hostActivity is AppCompatActivity && hostActivity is NavigationHost) {
                    handleBitmapResult()
                }
            }
        }
    }

    /**
     * Without a saved car-park location it emits LocationLookup(true) and stops. Otherwise it
     * shows the car-park marker, with a block that searches at that point, flies there at zoom
     * 18.5 over 500 ms and emits LocationLookup(false).
     */
    inner class CurrentLocationLoader {
        suspend fun load() {
            val carParkLocation = loadCarParkLocation(requireContext())
            if (carParkLocation == null) {
                navigatorViewModel.emitSearchState(MarkerState.LocationLookup(true))
                return
            }

            overlays?.showCarPark(carParkLocation) {
                searchAtPoint(carParkLocation)
            }
            binding?.map?.controller?.animateTo(GeoPoint(carParkLocation.latitude, carParkLocation.longitude), 18.5, 500L)
            navigatorViewModel.emitSearchState(MarkerState.LocationLookup(false))
        }

        /**
         * Resets the host, switches to SEARCH and selects the point, passing each resulting state
         * on as a search state.
         */
        private fun searchAtPoint(point: GeoPoint) {
            mapHost?.reset()
            navigatorViewModel.setSelection(NavigatorMode.SEARCH)
            navigatorViewModel.selectLocation(point.latitude, point.longitude) { state ->
                navigatorViewModel.emitSearchState(state)
            }
        }
    }

    /**
     * A successful result waits for the map, sets HOME, searches at the user point and selects the
     * home coordinates, whose callback switches to SEARCH and emits the marker. A failure sets
     * HOME and emits Start. collectLatest cancels a wait still pending when a new result arrives.
     */
    inner class NavigatorFlowCollector {
        suspend fun settle() {
            navigatorViewModel.addressResults().collectLatest { result ->
                val viewModel = navigatorViewModel
                if (result.isSuccess) {
                    runWhenReady {
                        viewModel.setSelection(NavigatorMode.HOME)
                        val value = result.getOrNull()
                        navigatorViewModel.searchPoint(viewModel.userPoint)
                        navigatorViewModel.selectLocation(value?.lat, value?.longitude) { marker ->
                            viewModel.setSelection(NavigatorMode.SEARCH)
                            viewModel.emitSearchState(marker)
                        }
                    }
                    return@collectLatest
                }
                // No home yet: the search picks one (HOME mode).
                viewModel.setSelection(NavigatorMode.HOME)
                viewModel.emitSearchState(MarkerState.Start)
            }
        }
    }

    /**
     * init only forwards to setupNavigator, which starts StateCollector for this fragment.
     */
    inner class NavigatorSetupTask {
        suspend fun init() {
            setupNavigator()
        }
    }
}
