/*
 * Runs a live speed-radar screen: location fixes arrive through onLocationChanged from a bound
 * LocationServiceClient, pass through filterLocation's rejection and weighted smoothing, and then
 * drive the map overlay, radar evaluation, trip recording and the speed and speed-limit readouts.
 * Radar positions come from two places: server radars that RadarViewModel fetches for the current
 * position and observes into markers, and user radars held in UserRadarRepository, which can be
 * added at the current fix and deleted from their markers. Unit, sound and fuel settings are read
 * from AppDataViewModel on view creation and on every resume, and are pushed into the detection
 * manager and the trip recorder. The managers are built in onCreateView before any listener can
 * fire. The service is bound on resume, unbound when the view is destroyed, and released with the
 * trip recorder when the fragment itself is destroyed.
 */
package com.library.radar.ui.radar.fragments

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.showInterstitialForFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.radar.ui.radar.MainRadarActivity
import com.library.radar.ui.radar.utils.LocationServiceClient
import com.library.radar.ui.radar.utils.LocationUpdatesService
import app.core.isActivityAlive
import app.core.navigateDirectionWhenResumed
import app.radar.binding.RadarMapBinding
import app.location.ui.LocationDialogs
import host.RadarHostActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.radar.RadarDetectionManager
import app.radar.RadarOverlayManager
import app.radar.TripRecorder
import app.model.HistoryRepository
import app.model.LocationFix
import app.model.UserRadarRepository
import app.permission.PermissionController
import app.permission.PermissionResult
import app.permission.Permissions
import app.permission.permissionRequesterForFragment
import app.res2.DrawableIds
import app.res2.RadarStringIds
import app.res2.RadarStyleableIds
import app.location.listener.LocationUpdateListener
import base.BaseFragment
import app.radar.summary.NewRadarFragmentInjector
import app.radar.summary.RadarSummaryDialog
import app.location3.TextSpans
import app.location3.UnitSystem
import app.viewmodel.AlertViewModel
import app.viewmodel.AppDataViewModel
import app.viewmodel.RadarViewModel
import java.text.NumberFormat

class NewRadarFragment : BaseFragment(), View.OnClickListener, LocationUpdateListener {

    // ── Views & Binding ───────────────────────────────────────────────────────────
    private var _binding: RadarMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that can arrive outside that
     * window check _binding first instead of using this getter.
     */
    val binding: RadarMapBinding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    // ── Repositories ──────────────────────────────────────────────────────────────
    lateinit var historyRepository: HistoryRepository
    lateinit var userRadarRepository: UserRadarRepository

    // ── Managers ──────────────────────────────────────────────────────────────────
    private lateinit var mapManager: RadarOverlayManager
    private lateinit var radarDetectionManager: RadarDetectionManager
    /**
     * Nullable and kept across view recreation: it is created only when absent, replaced in
     * onViewCreated when inactive, and cleared in onDestroy.
     */
    private var tripManager: TripRecorder? = null
    /**
     * Built once per fragment instance with this fragment as its LocationUpdateListener, so fixes
     * reach onLocationChanged.
     */
    private lateinit var locationServiceManager: LocationServiceClient

    // ── State ─────────────────────────────────────────────────────────────────────
    private var currentLocation: Location? = null
    /**
     * The last accepted fix, or the smoothed result of it, that the next raw fix is compared
     * against for distance and elapsed time.
     */
    private var previousLocation: Location? = null
    /**
     * Position at the last radar fetch; null forces the next fix to trigger a fetch.
     */
    private var lastMapLocation: Location? = null
    /**
     * Metres the user must move from lastMapLocation before radars are fetched again.
     */
    private val mapUpdateDistance = 30f
    /**
     * True until the first accepted fix, which centres the map and loads user radars once.
     */
    private var centerOnFirstFix = true
    /**
     * Metres to the nearest radar, shared with the map overlay; null when no radar is known.
     */
    private var nearestRadarDistance: Float? = null
    /**
     * Gates radar evaluation and alarm sounds so they only run while the screen is in front.
     */
    private var isFragmentResumed = true
    /**
     * Unit strings are compared against literals elsewhere, so "KMPH" picks km/h conversion and
     * any other value picks mph.
     */
    private var speedUnit = "KMPH"
    private var distanceUnit = "KM"
    private var fuelUnit = "L"
    /**
     * Sliding window of up to maxRecentLocations accepted fixes used for weighted smoothing.
     */
    private val recentLocations = mutableListOf<Location>()
    private val maxRecentLocations = 3
    private var fuelAmount: Double = 0.0

    // ── Preferences ───────────────────────────────────────────────────────────────
    private val radarViewModel by activityViewModels<RadarViewModel>()
    private val alertViewModel by activityViewModels<AlertViewModel>()
    private val preferenceViewModel by viewModels<AppDataViewModel>()

    // ─────────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────────

    override fun injectMembers() {
        (generatedComponent() as NewRadarFragmentInjector).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate first: every manager below and the observers read views from this binding.
        _binding = RadarMapBinding.inflate(inflater, container, false)
        
        firebaseAnalytics = Firebase.analytics
        
        // Initialize managers after binding is created
        mapManager = RadarOverlayManager(requireContext(), binding.mapView)
        radarDetectionManager = RadarDetectionManager(requireContext())
        // Reuse an existing recorder so an active trip survives the view being recreated.
        if (tripManager == null) {
            tripManager = TripRecorder(historyRepository)
        }
        // The client keeps its binding state across views, so it is created only once per fragment
        // instance.
        if (!::locationServiceManager.isInitialized) {
            locationServiceManager = LocationServiceClient(requireContext(), this)
        }
        
        setupObservers()
        observeRadarList()
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the location service runs, back shows a toast and stays put; otherwise the
        // callback disables itself and navigates up so later back presses reach the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (LocationUpdatesService.isServiceRunning()) {
                    Toast.makeText(requireContext(), getString(RadarStringIds.finish_radar_service), Toast.LENGTH_SHORT).show()
                } else {
                    isEnabled = false
                    findNavController().navigateUp()
                }
            }
        })
        // Initialize trip manager if needed
        if (tripManager?.isActive == false) {
            tripManager?.cancelJobs()
            tripManager = TripRecorder(historyRepository)
        }
        // Restore settings from preferences
        observeSettings()
        // Set up UI
        setClickListeners()
        
        // Initialize UI to default state
        binding.txtTotalDist.text = "0 $distanceUnit"
        // formatNumbers localises the digits, so the initial duration matches the locale used by
        // later ticks.
        binding.txtDuration.text = formatNumbers("00:00")
        
        // Set up duration display
        tripManager?.onTick = { duration ->
            updateDurationText(duration)
        }
        
        // Request permissions and start location updates
        requestPermissions()
        // Only loads anything when a fix already exists, for example when the view is recreated
        // while the fragment kept its last location.
        reloadUserRadarsIfReady()
    }

    override fun onResume() {
        super.onResume()
        isFragmentResumed = true
        
        val prefs = CoreSharedPreferences.pref
        // A "settings" flag left set in the shared preferences is consumed here by writing it back
        // to false.
        val isSettingsAdShown = prefs?.getBoolean("settings", false) == true
        if (isSettingsAdShown) CoreSharedPreferences.pref?.edit()?.putBoolean("settings", false)?.apply()

        // Settings are re-read on every resume so changes made on the settings screen apply on
        // return.
        restoreSettings()
        updateLocationIcon()
        // Unbound again in onDestroyView, not in onPause, so fixes keep arriving while the
        // fragment is paused.
        locationServiceManager.bindService()
        currentLocation?.let {
            // Clearing lastMapLocation makes the next fix count as moved and fetch radars again,
            // on top of the direct fetch below.
            lastMapLocation = null
            radarViewModel.fetchRadars(it.longitude, it.latitude)
            loadUserRadars()
        }
        tripManager?.takeIf { it.isActive }?.let { updateTripInfo() }

        // With no fix yet this shows the waiting-for-location toast on every resume.
        centerOnCurrentLocation()
    }

    override fun onPause() {
        super.onPause()
        isFragmentResumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tear down view-bound pieces before dropping the binding; the map manager holds the map
        // view from this binding.
        locationServiceManager.unbindService()
        mapManager.onDestroy()
        radarDetectionManager.shutdownTts()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Service client and trip recorder outlive views, so they are only released when the
        // fragment itself is destroyed.
        locationServiceManager.release()
        tripManager?.cancelJobs()
        tripManager = null
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Data & Observers
    // ─────────────────────────────────────────────────────────────────────────────

    fun setupObservers() {
        // The payload is ignored: any emission makes the popup panel visible.
        alertViewModel.getShowPopup().observe(viewLifecycleOwner) { task ->
            showPanel(task)
        }

        // viewBlocker is optional in the layout; when present, taps on it only show the
        // finish-service toast while the service runs.
        binding.viewBlocker?.setOnClickListener {
            onStopServiceClick(it)
        }

        // The start/stop button is labelled as finish from the start, and its click goes to
        // finishTrip.
        binding.newradarBtnStartStop.text = getString(RadarStringIds.str_finish)

        // ✅ Reset speed view on screen entry
        resetSpeedView()
    }

    private fun onStopServiceClick(it: View?) {
        if (LocationUpdatesService.isServiceRunning()) {
            Toast.makeText(requireContext(), getString(RadarStringIds.finish_radar_service), Toast.LENGTH_SHORT).show()
        }
    }

    fun observeRadarList() {
        // Observed for the view's lifetime; each new radar list redraws server markers and
        // re-checks the speed warning.
        radarViewModel.radars.observe(viewLifecycleOwner) { radars ->
            updateRadarMarkers(radars)
        }
    }

    fun observeSettings() {
        // Reads are suspend calls, so the whole block runs in the view's coroutine scope and may
        // finish after onViewCreated returns.
        viewLifecycleOwner.lifecycleScope.launch {
            // Missing or non-boolean stored values fall back to on; toBooleanStrictOrNull accepts
            // only "true" or "false".
            val isSoundOn = preferenceViewModel.readValue("sound_state")?.toBooleanStrictOrNull() ?: true
            radarDetectionManager.setVoiceEnabled(isSoundOn)
            updateVoiceIcon()
            val isVibrationOn = preferenceViewModel.readValue("notif_state")?.toBooleanStrictOrNull() ?: true
            radarDetectionManager.setNotificationsEnabled(isVibrationOn)
            // Volume defaults to 50 when the value is missing or not an integer.
            val volume = preferenceViewModel.readValue("level_warning")?.toIntOrNull() ?: 50
            radarDetectionManager.setVolume(volume)
            // Clears the detection manager's state each time settings are re-read, including on
            // every resume.
            radarDetectionManager.reset()
            fuelAmount = preferenceViewModel.readValue("amount_fuel")?.toDoubleOrNull() ?: 0.0
            tripManager?.tripFuelRateL = fuelAmount
            val unitLength = preferenceViewModel.readValue("unit_length")
            // Anything other than the KM value, including no stored value, selects miles for both
            // speed and distance.
            speedUnit = if (unitLength == UnitSystem.KM.value) "KMPH" else "MPH"
            distanceUnit = if (unitLength == UnitSystem.KM.value) "KM" else "MILE"
            // Update Trip manager
            tripManager?.distanceUnit = distanceUnit
            val unitFuel = preferenceViewModel.readValue("unit_fuel")
            // Unknown or missing fuel units fall back to litres.
            fuelUnit = when {
                unitFuel == UnitSystem.LITER.value -> "L"
                unitFuel == UnitSystem.UK.value -> "GAL(UK)"
                unitFuel == UnitSystem.USA.value -> "GAL(USA)"
                else -> "L"
            }
            // Update Trip manager
            tripManager?.fuelUnit = fuelUnit
        }
    }

    fun restoreSettings() {
        // Kept as a separate entry point for onResume; it reruns the same read as view creation.
        observeSettings()
    }

    private fun updateRadarMarkers(radars: List<LocationFix>) {
        // Nothing is drawn or measured until a fix exists.
        val current = currentLocation ?: return
        // An empty server list leaves existing markers untouched: with a speed reading the full
        // speed check runs (it also covers user radars), otherwise only the nearest user-radar
        // distance is refreshed.
        if (radars.isEmpty()) {
            if (current.hasSpeed()) {
                val speed = current.speed
                // Location speed is in m/s: 10 m/s gives 36 km/h with the 3.6 factor or 22 mph
                // with 2.23694, truncated by toInt.
                checkSpeedWarning(if (speedUnit == "KMPH") (speed * 3.6).toInt() else (speed * 2.23694).toInt())
            } else {
                // No server radars: find the nearest user radar instead
                lifecycleScope.launch {
                    try {
                        val userRadars = userRadarRepository.getAllUserRadars()
                        // Linear scan for the minimum distance; stays null when there are no user
                        // radars, which clears the map's distance display.
                        var nearestDistance: Float? = null
                        for (radar in userRadars) {
                            val radarLocation = Location("user_radar").apply {
                                latitude = radar.latitude
                                longitude = radar.longitude
                            }
                            val distance = current.distanceTo(radarLocation)
                            val nearestSoFar = nearestDistance
                            if (nearestSoFar == null || distance < nearestSoFar) {
                                nearestDistance = distance
                            }
                        }
                        val nearest = nearestDistance
                        // The result is written back on the main thread, where mapManager and the
                        // shared distance field are used.
                        requireActivity().runOnUiThread {
                            nearestRadarDistance = nearest
                            mapManager.updateDistance(nearestRadarDistance)
                        }
                    } catch (e: Exception) {
                        Log.e("NewRadarFragment", "Error checking user radars: ${e.message}")
                    }
                }
            }
            return
        }
        // Server markers are cleared before redrawing, so markers for radars no longer in the list
        // disappear.
        mapManager.clearRadarOverlay()
        for (radar in radars) {
            // Entries without both coordinates are skipped rather than drawn at a default
            // position.
            val lon = radar.longitude?.toDouble() ?: continue
            val lat = radar.latitude?.toDouble() ?: continue
            val radarLocation = Location("radar").apply {
                latitude = lat
                longitude = lon
            }
            // distanceTo returns metres; dividing by 1000 and formatting with one decimal gives
            // labels such as 1250 m becoming "1.3" (the default locale's decimal separator
            // applies).
            val distanceKm = current.distanceTo(radarLocation) / 1000f
            val distText = String.format("%.1f", distanceKm)
            // Server markers are drawn as not user-saved and get an empty delete callback.
            mapManager.addRadar(lat, lon, distText, radar.speed, requireContext(), false) { }
        }
        if (current.hasSpeed()) {
            val speed = current.speed
            checkSpeedWarning((if (speedUnit == "KMPH") speed * 3.6 else speed * 2.23694).toInt())
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Location Management
    // ─────────────────────────────────────────────────────────────────────────────

    override fun onLocationChanged(location: Location) {
        // Fixes can arrive after the view is gone because the service client outlives it; those
        // are dropped.
        if (_binding == null || !isAdded) return
        
        // Filter the raw location first
        val filteredLocation = filterLocation(location) ?: return
        currentLocation = filteredLocation
        // Shared with the activity-scoped view model so other screens can read the last filtered
        // fix.
        radarViewModel.lastLocation = filteredLocation
        
        // On first valid fix, center map, load radars ONCE, and stop reloading
        if (centerOnFirstFix) {
            mapManager.updateCenter(filteredLocation, 16.5)
            loadUserRadars()
            centerOnFirstFix = false
        }
        updateMapLocation(filteredLocation)
        checkForRadars(filteredLocation)
        // Trip distance only accumulates while the recorder reports an active trip; it also
        // receives how many radars have been seen so far.
        tripManager?.takeIf { it.isActive }?.apply {
            onLocationUpdate(filteredLocation, radarDetectionManager.getSeenRadarCount())
            updateTripInfo()
        }
        // Runs after detection so evaluation uses the radar list from before any fetch this fix
        // triggers.
        updateMapIfMoved(filteredLocation)
        updateSpeedFromLocation(filteredLocation)
    }

    fun updateSpeedFromLocation(location: Location) {
        // Without a speed reading the displayed speed and the limit check are left as they were.
        if (!location.hasSpeed()) return
        val speed = when (speedUnit) {
            "KMPH" -> (location.speed * 3.6).toInt()
            else    -> (location.speed * 2.23694).toInt()
        }
        binding.txtSpeed.text = formatSpeed(speed)
        checkSpeedWarning(speed)
    }

    fun updateMapLocation(location: Location) {
        // Passes the shared nearest-radar distance, in metres, so the location marker can show it.
        mapManager.showCurrentLocation(location, requireContext(), nearestRadarDistance)
    }

    fun checkForRadars(location: Location) {
        // Radars are not evaluated while paused, so no alerts come from a backgrounded screen.
        if (!isFragmentResumed) return
        val radars = radarViewModel.radars.value ?: emptyList()
        if (radars.isEmpty()) return
        // Uses the last list from the view model, which may lag behind a fetch started by the same
        // fix.
        radarDetectionManager.evaluateRadars(radars, location)
        radarDetectionManager.getSeenRadarCount()
    }

    /**
     * Finds the nearest server or user radar and the speed limit that applies,
     * then updates the map and the speed limit display on the UI thread.
     */
    fun checkSpeedWarning(speed: Int) {
        // Each call starts its own coroutine, so on frequent fixes several computations can
        // overlap and the last to finish sets the display.
        val location = currentLocation ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Both radar sets are scanned separately because server entries have nullable
                // coordinates while user radars are read straight from the repository.
                val radars = radarViewModel.radars.value ?: emptyList()
                val userRadars = userRadarRepository.getAllUserRadars()
                var nearestServer: Float? = null
                for (radar in radars) {
                    val lon = radar.longitude?.toDouble() ?: continue
                    val lat = radar.latitude?.toDouble() ?: continue
                    val radarLocation = Location("server_radar").apply {
                        latitude = lat
                        longitude = lon
                    }
                    val distance = location.distanceTo(radarLocation)
                    val nearestSoFar = nearestServer
                    if (nearestSoFar == null || distance < nearestSoFar) {
                        nearestServer = distance
                    }
                }
                var nearestUser: Float? = null
                for (radar in userRadars) {
                    val radarLocation = Location("user_radar").apply {
                        latitude = radar.latitude
                        longitude = radar.longitude
                    }
                    val distance = location.distanceTo(radarLocation)
                    val nearestSoFar = nearestUser
                    if (nearestSoFar == null || distance < nearestSoFar) {
                        nearestUser = distance
                    }
                }
                val serverDistance = nearestServer
                val userDistance = nearestUser
                // Picks the smaller distance, treating a missing side as absent: server 800 m and
                // user 300 m gives 300; no user radars and server 800 gives 800; neither gives
                // null.
                val nearest = when {
                    serverDistance == null && userDistance == null -> null
                    serverDistance == null || (userDistance != null && userDistance < serverDistance) -> userDistance
                    else -> serverDistance
                }
                var currentLimit: Int? = null
                // The limit comes only from the detection manager's evaluation, and only while
                // resumed; otherwise it stays null and the display shows "--".
                if (isFragmentResumed) {
                    currentLimit = radarDetectionManager.evaluateRadars(radars, location).second
                }
                val limit = currentLimit
                requireActivity().runOnUiThread {
                    // The nearest radar distance is in metres from Location.distanceTo.
                    // updateMapLocation passes this same field on.
                    nearestRadarDistance = nearest
                    mapManager.updateDistance(nearestRadarDistance)
                    showSpeedLimit(limit, speed)
                }
            } catch (e: Exception) {
                Log.e("NewRadarFragment", "Error calculating speed warning: ${e.message}")
            }
        }
    }

    fun updateTripInfo() {
        // The distance text uses the recorder's own unit label and is formatted with two decimals
        // before styling at the space.
        val tm = tripManager ?: return
        tm.summary.let { summary ->
            // Use the unit from TripRecorder
            val unitTextSpannable = TextSpans.createStyledText(
                requireContext(),
                String.format("%.2f %s", summary.distance, summary.unitDistance),
                ' ',
                2f
            )
            binding.txtTotalDist.text = unitTextSpannable
        }
    }

    fun updateMapIfMoved(location: Location) {
        // Refetches radars once the user is at least 30 m from the last fetch point; a fix 25 m
        // away does nothing, one 31 m away fetches and becomes the new reference.
        if (lastMapLocation == null || location.distanceTo(lastMapLocation!!) >= mapUpdateDistance) {
            lastMapLocation = location
            radarViewModel.fetchRadars(location.longitude, location.latitude)
        }
    }

    fun reloadUserRadarsIfReady() {
        // Guard for callers at view setup, where no fix may exist yet.
        if (currentLocation != null) {
            loadUserRadars()
        }
    }

    fun loadUserRadars() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The location is read when the coroutine starts, not when this method is called.
            val loc = currentLocation ?: return@launch
            try {
                val userRadars = userRadarRepository.getAllUserRadars()
                // Only the saved-radar layer is cleared, so server markers stay while user radars
                // are redrawn.
                mapManager.clearSavedOverlay()
                userRadars.forEach { radar ->
                    val radarLocation = Location("user_radar").apply {
                        latitude = radar.latitude
                        longitude = radar.longitude
                    }
                    val distanceKm = (loc.distanceTo(radarLocation) / 1000f)
                    // User radars without an id are not drawn at all, since their markers could
                    // not be deleted.
                    val id = radar.id?.toLong() ?: return@forEach
                    val distText = String.format("%.1f", distanceKm)
                    mapManager.addRadar(radar.latitude, radar.longitude, distText, null, requireContext(), true) {
                        // The delete runs on the IO dispatcher in a new scope, not the view's, so
                        // it is not cancelled when the view is destroyed.
                        CoroutineScope(Dispatchers.IO).launch {
                            userRadarRepository.deleteUserRadar(id)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("NewRadarFragment", "Error loading user radars: ${e.message}")
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // UI Updates
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * ✅ Reset speed view to initial state.
     */
    fun resetSpeedView() {
        val act = activity
        // The speed display is only touched when the host is MainRadarActivity, whose theme
        // attributes supply the drawables.
        if (isActivityAlive(act) && act is MainRadarActivity) {
            act.runOnUiThread { resetSpeedDisplay(act) }
        }
    }

    fun showSpeedLimit(limit: Int?, speed: Int) {
        val act = activity
        if (isActivityAlive(act) && act is MainRadarActivity) {
            act.runOnUiThread { updateSpeedDisplay(limit, act, speed) }
        }
    }

    private fun updateSpeedDisplay(speedLimit: Int?, act: MainRadarActivity, speed: Int) {
        // A null or non-positive limit goes to the reset branch below, showing "--" and the normal
        // drawable.
        speedLimit?.takeIf { it > 0 }?.let { limit ->
            // Convert to display unit
            val displayLimit = if (speedUnit == "KMPH") limit else (limit * 0.621371).toInt()
            binding.txtSpeedLimit.text = formatSpeed(displayLimit)

            // Theme attributes may override the normal and exceeded drawables; each falls back to
            // the green or red circle when the theme leaves it unset.
            val typedArray = act.obtainStyledAttributes(null, RadarStyleableIds.radar_module_style)
            val normalDrawable = typedArray.getDrawable(RadarStyleableIds.radar_module_style_radar_speedLimitDrawable)
                ?: ContextCompat.getDrawable(act, DrawableIds.circle_speed_green)
            val exceedDrawable = typedArray.getDrawable(RadarStyleableIds.radar_module_style_radar_speedLimitDrawable_over)
                ?: ContextCompat.getDrawable(act, DrawableIds.circle_speed_red)
            typedArray.recycle()

            // Compared in display units; at 60 with a limit of 50, the exceeded drawable and
            // slowdown text show and, if resumed, the alarm plays on every call while over.
            if (speed > displayLimit) {
                binding.imgSpeedLimit.setImageDrawable(exceedDrawable)
                binding.txtSlowdown.visibility = View.VISIBLE
                if (isFragmentResumed) {
                    radarDetectionManager.playAlarmSound()
                }
            } else {
                binding.imgSpeedLimit.setImageDrawable(normalDrawable)
                binding.txtSlowdown.visibility = View.GONE
            }
        } ?: run {
            binding.txtSpeedLimit.text = "--"
            binding.txtSlowdown.visibility = View.GONE
            val typedArray = act.obtainStyledAttributes(null, RadarStyleableIds.radar_module_style)
            val normalDrawable = typedArray.getDrawable(RadarStyleableIds.radar_module_style_radar_speedLimitDrawable)
                ?: ContextCompat.getDrawable(act, DrawableIds.circle_speed_green)
            binding.imgSpeedLimit.setImageDrawable(normalDrawable)
            typedArray.recycle()
        }
    }

    /**
     * ✅ Reset speed view to initial state.
     */
    private fun resetSpeedDisplay(act: MainRadarActivity) {
        binding.txtSpeedLimit.text = "--"
        binding.txtSlowdown.visibility = View.GONE
        val typedArray = act.obtainStyledAttributes(null, RadarStyleableIds.radar_module_style)
        val normalDrawable = typedArray.getDrawable(RadarStyleableIds.radar_module_style_radar_speedLimitDrawable)
            ?: ContextCompat.getDrawable(act, DrawableIds.circle_speed_green)
        binding.imgSpeedLimit.setImageDrawable(normalDrawable)
        typedArray.recycle()
    }

    fun updateVoiceIcon() {
        if (_binding == null) return
        // Reads the manager's current state, so call it after changing voice settings.
        val icon = if (radarDetectionManager.isVoiceEnabled()) DrawableIds.radar_ic_voice_on else DrawableIds.radar_ic_voice_off
        binding.imgVoiceToggle.setImageResource(icon)
    }

    fun updateLocationIcon() {
        if (_binding == null) return
        val icon = if (isLocationEnabled()) DrawableIds.radar_ic_current_location_on else DrawableIds.radar_ic_current_location_off
        binding.currentLocation.setImageResource(icon)
    }

    fun adjustFuelAmount(delta: Float) {
        if (_binding == null) return
        val currentText = binding.includeFirstFragment.txtAmountOfFuel.text.toString()
        val currentValue = currentText.toFloatOrNull() ?: 0f
        // Steps by the delta and clamps to 0 to 30: "29.8" plus 0.5 gives 30.0, and non-numeric
        // text counts as 0.
        val newValue = (currentValue + delta).coerceIn(0f, 30f)
        binding.includeFirstFragment.txtAmountOfFuel.setText(newValue.toString())
    }

    /**
     * Update duration display.
     */
    private fun updateDurationText(duration: String) {
        // Safe-call chain because the recorder's tick can fire after the view is destroyed.
        _binding?.txtDuration?.text = formatNumbers(duration)
    }

    private fun showPanel(task: Boolean?) {
        // The popup root is only ever shown here; hiding it is left to other code.
        binding.includeLaterPopup.root.visibility = View.VISIBLE
    }

    fun setUnitSelection(km: Boolean, mile: Boolean) {
        if (_binding == null) return
        binding.includeFirstFragment.btnKm.isSelected = km
        binding.includeFirstFragment.btnMile.isSelected = mile
    }

    fun setFuelUnitSelection(litre: Boolean, uk: Boolean, usa: Boolean) {
        if (_binding == null) return
        binding.includeFirstFragment.btnKmFuel.isSelected = litre
        binding.includeFirstFragment.btnMileFuelUk.isSelected = uk
        binding.includeFirstFragment.btnMileFuelUsa.isSelected = usa
    }

    fun setClickListeners() {
        binding.currentLocation.setOnClickListener(this)
        binding.imgHistory.setOnClickListener(this)
        binding.imgVoiceToggle.setOnClickListener(this)
        binding.imgSettings.setOnClickListener(this)
        binding.fabAddRadar.setOnClickListener(this)
        binding.newradarBtnStartStop.setOnClickListener(this)
        binding.includeFirstFragment.btnOk.setOnClickListener(this)
        binding.includeFirstFragment.btnKm.setOnClickListener(this)
        binding.includeFirstFragment.btnMile.setOnClickListener(this)
        binding.includeFirstFragment.btnKmFuel.setOnClickListener(this)
        binding.includeFirstFragment.btnMileFuelUk.setOnClickListener(this)
        binding.includeFirstFragment.btnMileFuelUsa.setOnClickListener(this)
        binding.includeFirstFragment.imgMinus.setOnClickListener(this)
        binding.includeFirstFragment.imgPlus.setOnClickListener(this)
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Permissions & Utilities
    // ─────────────────────────────────────────────────────────────────────────────

    private fun isLocationEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider counts as enabled, so a network-only setup still counts as location
        // being on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun toggleLocationService() {
        // Starting updates also starts a trip on the recorder; with location off, the system
        // location dialog is shown instead and nothing starts.
        if (isLocationEnabled()) {
            locationServiceManager.startLocationUpdates()
            tripManager?.startTrip()
        } else {
            with(LocationDialogs) { requireActivity().showLocationDialog() }
        }
    }

    private fun handleResult(controller: PermissionController, result: PermissionResult) {
        // A first denial triggers one more request with the second flag set to true; only a grant
        // from that retry starts the service, and a second denial is left as is.
        when (result) {
            is PermissionResult.Denied -> {
                // Ask once more before giving up
                Permissions.getPermission(Permissions.LocationPermission::class)?.let { spec ->
                    with(controller) { requestFromFragment(spec, true) { retryResult ->
                        if (retryResult is PermissionResult.Granted) {
                            toggleLocationService()
                        }
                    } }
                }
            }
            is PermissionResult.Granted -> toggleLocationService()
        }
    }

    fun requestPermissions() {
        val controller = permissionRequesterForFragment()
        // Without a registered location permission spec, nothing is requested and updates never
        // start from here.
        val spec = Permissions.getPermission(Permissions.LocationPermission::class) ?: return
        with(controller) { requestFromFragment(spec, false) { result ->
            handleResult(controller, result)
        } }
    }

    fun filterLocation(location: Location): Location? {
        // Mock-provider fixes bypass every filter below: they are returned unchanged, become the
        // comparison point, and do not enter the smoothing window.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider()) {
            previousLocation = location
            return location
        }
        // Fixes without an accuracy value or with a radius over 50 m are dropped before any
        // comparison.
        if (!location.hasAccuracy() || location.accuracy > 50f) return null
        val prev = previousLocation
        if (prev == null) {
            // The first fix after a reset is accepted as is and starts a fresh smoothing window.
            previousLocation = location
            recentLocations.clear()
            recentLocations.add(location)
            return location
        }
        val distance = prev.distanceTo(location)
        val timeDelta = (location.time - prev.time) / 1000f
        // Rejects jumps implying more than 50 m/s: 600 m in 10 s is 60 m/s and is dropped; 400 m
        // in 10 s passes.
        if (timeDelta > 0 && distance > 0 && (distance / timeDelta) > 50f) return null
        // Drops near-duplicates that moved under 1 m within under 1 s of the comparison point.
        if (distance < 1f && timeDelta < 1f) return null
        recentLocations.add(location)
        // Keeps only the newest three fixes, oldest removed first.
        if (recentLocations.size > maxRecentLocations) recentLocations.removeAt(0)
        val smoothed = computeSmoothedLocation()
        // The smoothed point, not the raw fix, becomes the comparison point, so distance and time
        // checks run against smoothed positions.
        previousLocation = smoothed
        return smoothed
    }

    fun computeSmoothedLocation(): Location {
        // Only reached with an empty window, which filterLocation avoids by adding a fix before
        // calling.
        if (recentLocations.isEmpty()) return previousLocation!!
        val baseLocation = recentLocations.first()
        var latSum = 0.0
        var lonSum = 0.0
        var weightSum = 0f
        var speedSum = 0f
        var speedCount = 0
        for ((index, loc) in recentLocations.withIndex()) {
            // Newer fixes weigh more: three fixes get weights 1, 2 and 3, so latitude is (a + 2b +
            // 3c) / 6; a single fix gets weight 3 and is returned as is.
            val weight = when (index) {
                recentLocations.size - 1 -> 3f
                recentLocations.size - 2 -> 2f
                else -> 1f
            }
            latSum += loc.latitude * weight
            lonSum += loc.longitude * weight
            weightSum += weight
            if (loc.hasSpeed()) {
                speedSum += loc.speed * weight
                speedCount++
            }
        }
        val result = Location(baseLocation.provider)
        result.latitude = latSum / weightSum
        result.longitude = lonSum / weightSum
        // Provider, accuracy, time and bearing are copied from the oldest fix in the window, not
        // the newest.
        result.accuracy = baseLocation.accuracy
        result.time = baseLocation.time
        // Speed is divided by the total weight even when some fixes lack speed, so a window with
        // speed only on the newest fix (weight 3 of 6) gets half that speed.
        if (speedCount > 0) result.speed = speedSum / weightSum
        if (baseLocation.hasBearing()) result.bearing = baseLocation.bearing
        return result
    }

    fun formatNumbers(s: String): String {
        val formatter = NumberFormat.getInstance(resources.configuration.locales.get(0))
        // Each digit is formatted on its own, so "12:05" keeps its colon and gets locale digits
        // without grouping separators.
        return s.replace("\\d".toRegex()) { formatter.format(it.value.toInt()) }
    }

    fun formatSpeed(speed: Int): String {
        return NumberFormat.getInstance(resources.configuration.locales.get(0)).format(speed)
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Event Handlers
    // ─────────────────────────────────────────────────────────────────────────────

    override fun onClick(v: View?) {
        // Dispatches by view id for every listener registered in setClickListeners; ids not listed
        // are ignored.
        when (v?.id) {
            binding.currentLocation.id -> centerOnCurrentLocation()
            binding.imgHistory.id -> openRadarHistory()
            binding.imgVoiceToggle.id -> toggleSound()
            binding.imgSettings.id -> openSettings()
            binding.fabAddRadar.id -> addRadarAtCurrentLocation()
            binding.newradarBtnStartStop.id -> finishTrip()
            binding.includeFirstFragment.btnOk.id -> binding.includeFirstFragment.root.visibility = View.GONE
            binding.includeFirstFragment.btnKm.id -> setUnitSelection(true, false)
            binding.includeFirstFragment.btnMile.id -> setUnitSelection(false, true)
            binding.includeFirstFragment.btnKmFuel.id -> setFuelUnitSelection(true, false, false)
            binding.includeFirstFragment.btnMileFuelUk.id -> setFuelUnitSelection(false, true, false)
            binding.includeFirstFragment.btnMileFuelUsa.id -> setFuelUnitSelection(false, false, true)
            binding.includeFirstFragment.imgMinus.id -> adjustFuelAmount(-0.5f)
            binding.includeFirstFragment.imgPlus.id -> adjustFuelAmount(0.5f)
        }
    }

    fun openRadarHistory() {
        val act = activity
        if (isActivityAlive(act) && act is RadarHostActivity) {
            // Navigation to history runs in the callback after the interstitial step for the given
            // key, and only when the host is RadarHostActivity.
            showInterstitialForFragment(act.keys?.interstitialEnableKey, "RADAR_HISTORY_BUTTON") {
                navigateDirectionWhenResumed(RadarFragmentDirections.actionRadarnewradarfragmentToRadarhistoryfragment())
            }
        }
    }

    fun openSettings() {
        val act = activity
        if (isActivityAlive(act) && act is RadarHostActivity) {
            navigateDirectionWhenResumed(RadarFragmentDirections.actionRadarnewradarfragmentToRadarsettingsfragment())
        }
    }

    fun toggleSound() {
        // The new state is applied to the manager first, then persisted asynchronously as "true"
        // or "false", the same format observeSettings reads.
        val nextState = !radarDetectionManager.isVoiceEnabled()
        radarDetectionManager.setVoiceEnabled(nextState)
        updateVoiceIcon()
        viewLifecycleOwner.lifecycleScope.launch {
            preferenceViewModel.storeString("sound_state", radarDetectionManager.isVoiceEnabled().toString())
        }
        // The toast text is chosen from the manager's state after the toggle.
        val msg = if (radarDetectionManager.isVoiceEnabled()) "Sesli uyarılar açık" else "Sesli uyarılar kapalı"
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun finishTrip() {
        val act = activity
        if (isActivityAlive(act) && act is RadarHostActivity) {
            // Navigation starts first, then the view and trip work below runs on the still-bound
            // view.
            findNavController().navigateUp()
            // Reset trip distance
            binding.txtTotalDist.text = formatSpeed(0) + distanceUnit
            // Log finish trip event
            firebaseAnalytics.logEvent("btn_finish", null)
            // Only a trip with a record produces a summary; the record's id, when present, is
            // passed to the dialog as "id".
            tripManager?.currentTripRecord?.let { trip ->
                val bundle = Bundle().apply {
                    trip.id?.let { putLong("id", it.toLong()) }
                }
                // The record is refreshed with the final seen-radar count before the dialog is
                // shown and the trip is stopped.
                tripManager?.refreshTrip(radarDetectionManager.getSeenRadarCount())
                RadarSummaryDialog().apply {
                    arguments = bundle
                }.show(parentFragmentManager, "SummaryFragment")
                tripManager?.stopTrip()
            }
            // Detection state is reset whether or not a trip record existed.
            radarDetectionManager.reset()
        }
    }

    fun addRadarAtCurrentLocation() {
        val loc = currentLocation
        if (loc != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // The id returned by the insert is captured so the new marker's delete
                    // callback can remove this exact row.
                    val id = userRadarRepository.insertUserRadar(loc.latitude, loc.longitude)
                    mapManager.addRadar(
                        loc.latitude,
                        loc.longitude,
                        "0.0",
                        null,
                        requireContext(),
                        true
                    ) {
                        // Marker deletes for newly added radars run in the view's scope, unlike
                        // those drawn by loadUserRadars.
                        viewLifecycleOwner.lifecycleScope.launch {
                            userRadarRepository.deleteUserRadar(id)
                        }
                    }
                    Toast.makeText(requireContext(), getString(RadarStringIds.radar_toast_radar_added), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), getString(RadarStringIds.radar_toast_radar_add_failed), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), getString(RadarStringIds.radar_toast_waiting_for_location), Toast.LENGTH_SHORT).show()
        }
    }

    fun centerOnCurrentLocation() {
        val current = currentLocation
        if (current != null) {
            // Manual centring uses zoom 17, one step closer than the 16.5 used for the first fix.
            mapManager.updateCenter(current, 17.0)
        } else {
            Toast.makeText(requireContext(), getString(RadarStringIds.radar_toast_waiting_for_location), Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
