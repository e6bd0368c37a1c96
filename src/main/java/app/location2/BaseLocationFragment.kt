/*
 * Base for fragments that turn device location into radar items: onResume checks that a GPS or
 * network provider is on, runs the location permission checks and, once they pass, binds
 * LocationUpdatesService, which calls onLocationChanged back. Each fix with nonzero speed is kept
 * in tempLocation and sent to RadarViewModel.fetchRadars. The radars LiveData then yields a speed
 * limit and, when the network is up, address resolution, whose address LiveData reaches subclasses
 * through onItemsReceived. AlertViewModel and network state LiveData drive setLoading. The binding
 * is released in onPause and rebuilt on the next onResume.
 */
package app.location2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.location.listener.LocationUpdateListener
import base.BaseFragment
import app.location.ui.LocationDialogs
import app.location3.LocationTracker
import app.location3.NetworkStateLiveData
import app.model.LocationFix
import app.radar.RadarItem
import app.permission.PermissionController
import app.permission.PermissionResult
import app.permission.Permissions
import app.permission.permissionRequesterForFragment
import app.viewmodel.AlertViewModel
import app.viewmodel.AppDataViewModel
import app.viewmodel.RadarViewModel
import com.library.radar.ui.radar.utils.LocationUpdatesService

abstract class BaseLocationFragment : BaseFragment(), LocationUpdateListener {
    val permissionRequestedKey: String = "hud_permission_requested"

    val locationViewModel: RadarViewModel by activityViewModels()
    private val permissionViewModel: AlertViewModel by activityViewModels()
    val hudViewModel: AppDataViewModel by viewModels()

    /**
     * Filled only by serviceConnection and cleared on pause or disconnect; serviceBound guards
     * unbindService so it runs only while a binding is held.
     */
    var service: LocationUpdatesService? = null
    var serviceBound: Boolean = false
    /**
     * Assigned only in onLocationChanged, so radar lists that arrive before the first fix with
     * nonzero speed are dropped by the isInitialized check below.
     */
    lateinit var tempLocation: Location
    var speedUnit: String = "KMPH"

    abstract fun onItemsReceived(items: List<RadarItem>?)
    abstract fun setLoading(isLoading: Boolean)
    abstract fun onLocationReady()
    abstract fun onSpeedLimitReceived(speedLimit: Int?)

    // ---------------------------------------
    // UI Callbacks from ViewModel
    // ---------------------------------------

    fun observeViewModels() {
        // Every observer is tied to viewLifecycleOwner, so this must be called only once the
        // fragment's view exists.
        locationViewModel.radars.observe(viewLifecycleOwner, this::onLocationListChanged)
        locationViewModel.address.observe(viewLifecycleOwner, this::onListForwarded)
        permissionViewModel.stopRequests.observe(viewLifecycleOwner, this::onServiceStopRequested)
        permissionViewModel.loadingState.observe(viewLifecycleOwner, this::onLoadingToggled)
        NetworkStateLiveData(requireContext())
            .observe(viewLifecycleOwner, this::onLoadingToggledInverse)
    }

    private fun onLocationListChanged(locationInfo: List<LocationFix>) {
        if (::tempLocation.isInitialized) {
            // The speed of the first entry is passed on as the speed limit; an empty list gives
            // null.
            onSpeedLimitReceived(locationInfo.firstOrNull()?.speed)
            val context = requireContext()
            // Without a network the addresses are not resolved, so onItemsReceived is not called
            // for this result.
            if (LocationTracker.run { context.isNetworkAvailable() }) {
                locationViewModel.resolveAddresses(context, tempLocation, locationInfo, speedUnit)
            }
        }
    }

    private fun onListForwarded(location: List<RadarItem>){
        onItemsReceived(location)
    }

    private fun onServiceStopRequested(stop: Boolean){
        // The emitted value is ignored, so any emission stops tracking; with no bound service
        // nothing happens.
        service?.stopTracking()
    }

    private fun onLoadingToggled(isEnabled: Boolean){
        if(isEnabled){
            // An enabled state restarts the permission flow, which can end in binding the service,
            // and hides the loading indicator; a disabled state shows it.
            startPermissionFlow()
            setLoading(false)
        } else setLoading(true);
    }

    private fun onLoadingToggledInverse(isEnabled: Boolean) {
        // A lost network shows loading and a restored one hides it.
        if (!isEnabled) {
            setLoading(true)
        } else setLoading(false);
    }

    // ---------------------------------------
    // Permissions
    // ---------------------------------------

    private val permissionHelper = permissionRequesterForFragment()

    private fun onLocationPermissionChecked(result: PermissionResult) {
        if (result is PermissionResult.Granted) {
            bindService()
        }

        if (result is PermissionResult.Denied) {
            // A denial starts the whole chain again from checkHudPermission rather than ending it.
            requestLocationPermission()
        }
    }

    fun requestLocationPermission(){
        permissionHelper.runWith {
            checkHudPermission(this)
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on counts as location enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun bindService() {
        val locationUpdatesServiceIntent = Intent(requireContext(), LocationUpdatesService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the fragment's service fields are set
        // only later, in serviceConnection.onServiceConnected.
        requireContext().bindService(locationUpdatesServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun onHudPermissionChecked(result: PermissionResult) {
        if (result is PermissionResult.Denied) {
            permissionViewModel.setActive(false)
        }
    }

    private fun onRequestHudResult(permissionController: PermissionController, result: PermissionResult) {
        // Granted leads to the second check in setupPermissionFlow, whose granted result binds the
        // service.
        if (result is PermissionResult.Granted){
            setLoading(false)
            startPermissionFlow()
        }

        // Denied leads to an explicit request with false as the second argument; a further denial
        // there sets the AlertViewModel active flag to false.
        if (result is PermissionResult.Denied){
            val spec = Permissions.getPermission(Permissions.LocationPermission::class)
            spec?.let { p ->
                permissionController.run { requestFromFragment(p, false, ::onHudPermissionChecked) }
            }
        }
    }

    private fun checkHudPermission(permissionController: PermissionController) {
        val factory = Permissions

        val spec = factory.getPermission(Permissions.LocationPermission::class)
        // When Permissions has no spec for LocationPermission the chain stops here, no result
        // arrives and no service is bound.
        spec?.let { p ->
            permissionController.run { checkPermissionFromFragment(
                p
            ) { result -> onRequestHudResult(permissionController, result) } }
        }
    }

    fun startPermissionFlow() {
        permissionHelper.runWith { setupPermissionFlow(this) }
    }

    fun ensureLocationEnabled(): Boolean {
        if (!isLocationEnabled()) {
            setLoading(true)
            // The dialog is only shown; no permission check is started until a later onResume
            // finds a provider enabled.
            LocationDialogs.run { requireActivity().showLocationDialog() }
        } else {
            requestLocationPermission()
        }
        // Read again after the dialog or request has only been started, so it reflects the
        // providers at this moment, not any answer from the user.
        return isLocationEnabled()
    }

    override fun onResume() {
        super.onResume()
        ensureLocationEnabled()
        // Runs straight after the checks are started, before any permission result or service
        // binding can have arrived.
        onLocationReady()
    }

    /**
     * Binding starts again from onResume, so the service and its listener are released on pause.
     */
    override fun onPause() {
        super.onPause()
        if (serviceBound) {
            service?.removeLocationListener(this)
            requireContext().unbindService(serviceConnection)
            serviceBound = false
        }
    }

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The listener is added before startLocationService is called, and serviceBound is set
            // here so onPause knows to unbind.
            val binder = service as LocationUpdatesService.LocalBinder
            this@BaseLocationFragment.service = binder.getService()
            this@BaseLocationFragment.serviceBound = true
            this@BaseLocationFragment.service?.addLocationListener(this@BaseLocationFragment)
            this@BaseLocationFragment.service?.startLocationService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // This service is the fragment's property, since the callback has no parameter of that
            // name.
            service = null
            this@BaseLocationFragment.serviceBound = false
        }
    }

    private fun setupPermissionFlow(permissionController: PermissionController){
        val factory = Permissions;
        val spec = factory.getPermission(Permissions.LocationPermission::class)
        spec?.let {p ->
            permissionController.run { checkPermissionFromFragment(p, ::onLocationPermissionChecked) }
        }
    }

    override fun onLocationChanged(location: Location) {
        // A fix reporting exactly zero speed leaves tempLocation and the radar list unchanged.
        if(location.speed == 0f) return
        this@BaseLocationFragment.tempLocation = location;
        // Longitude is passed first, then latitude.
        locationViewModel.fetchRadars( location.longitude, location.latitude)
    }
}
