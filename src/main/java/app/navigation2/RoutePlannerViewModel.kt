package app.navigation2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.widget.Toast
import address.AddressModel
import address.ChipItem
import address.AddressType
import app.facility.FacilityGeocoder
import app.core.RemoteConfig
import app.location3.LocationTracker
import app.map.MarkerState
import app.map.NavigatorMode
import app.map.TripHistory
import app.map.fromAddress
import app.navigation.StringIds
import app.repository.AddressUseCase
import app.repository.LocationUseCase
import app.repository.QueryUseCase
import app.route.RouteInfo
import app.routing.OsrmRoadManager
import com.helper.ads.library.core.utils.ConfigKeys
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.Place
import model.Trip
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import radardb.usecase.RadarPointUseCase
import routes.Route
import state.ScreenState
import state.SearchMode
import state.TravelMode
import trip.TripLocation
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume

/**
 * The navigation screen's state, shared by the screen and its dialogs (activity scope): the
 * picked places and saved addresses, the routes per travel mode, the nearby speed cameras and the
 * user's speed. It also holds the step that turns a start coordinate into an address and applies
 * it according to the current navigator mode.
 */
class RoutePlannerViewModel(
    val context: Context,
    private val radarPointUseCase: RadarPointUseCase,
    val insertAddressUseCase: QueryUseCase,
    private val locationUseCase: LocationUseCase,
    private val deleteAddressUseCase: AddressUseCase,
) : ViewModel() {

    /** Ad keys handed over by the host activity. */
    var configKeys: ConfigKeys? = null

    /** What the next picked location is for; null is handled as SEARCH. */
    var selection: NavigatorMode? = null

    /** The address being added from the "add more" dialog. */
    var currentItem: AddressModel? = null

    /** The name typed for the address being added. */
    var query: String = ""

    private val markerStates = MutableSharedFlow<MarkerState>(replay = 1, extraBufferCapacity = 8)

    /** Screen states of the map screen, newest last. */
    val markerStateFlow: Flow<MarkerState> = markerStates

    private val screenStates = MutableStateFlow<ScreenState>(ScreenState.Idle)
    val screenState: StateFlow<ScreenState> = screenStates.asStateFlow()

    private val searchModes = MutableStateFlow(SearchMode.NORMAL)

    /** The destination picked for a route; published without being saved. */
    val selectionEndPoint = MutableStateFlow<AddressModel?>(null)

    /** The route to the picked destination, when one was fetched. */
    val routeInfo = MutableStateFlow<RouteInfo?>(null)

    /** Non-null while a navigation is running. */
    val isRouting = MutableStateFlow<Route?>(null)

    val travelMode = MutableLiveData(TravelMode.CAR)

    val startTime = MutableLiveData<Date?>()

    val selectedPlace = MutableStateFlow<Place?>(null)

    val destination = MutableLiveData<Place?>()

    val targetPoint = MutableLiveData<GeoPoint?>()

    val destinationPoint = MutableLiveData<GeoPoint?>()

    val locationPermissionRequest = MutableLiveData<Any?>()

    /** Message id, whether the map should fit the route, and the route (null when none came). */
    val routeResult = MutableLiveData<Triple<Int, Boolean, RouteInfo?>?>()

    val mapReady = MutableStateFlow(false)

    val poiCategories: Flow<List<ChipItem>> = flowOf(ChipItem.values().toList())

    private val alerts = MutableStateFlow<List<TripLocation>>(emptyList())

    private val fixes = MutableStateFlow<Pair<Location, List<TripLocation>>?>(null)

    /** The last fix with the speed cameras around it. */
    val locationUpdates: Flow<Pair<Location, List<TripLocation>>> = fixes.filterNotNull()

    private var routes: List<Route> = emptyList()

    var userPoint: GeoPoint? = null
        private set

    private var lastPoint: GeoPoint? = null

    var isFollowing = false
        private set

    var isExternalRequestPending = false
        private set

    var isRouteRequested = false
        private set

    var selectedRoute: Route? = null
        private set

    var speedKmh = 0
        private set

    /** Distance (km) and speeds (km/h) of the running navigation. */
    val tripHistory = TripHistory()

    var speedMph = 0
        private set

    /** Miles and mph where the locale's country uses them, kilometers and km/h elsewhere. */
    val isKilometers: Boolean
        get() = Locale.getDefault().country !in setOf("US", "GB", "LR", "MM")

    val distanceUnit: String get() = if (isKilometers) "km" else "mi"

    val speedUnit: String get() = if (isKilometers) "km/h" else "mph"

    /** The trip from the user's position to the picked destination, when both are known. */
    val currentTrip: Trip?
        get() {
            val user = userPoint ?: return null
            val end = selectionEndPoint.value ?: return null
            return Trip(
                Place(null, null, user.latitude, user.longitude),
                Place(end.title, end.address, end.lat, end.longitude)
            )
        }

    /** The stored home address: failure while none is saved, then success once one is, and done. */
    val homeItemFlow: Flow<Result<AddressModel?>>
        get() = locationUseCase.observeType(AddressType.HOME).map { it.firstOrNull() }.distinctUntilChanged()
            .transformWhile { home ->
                emit(if (home != null) Result.success(home) else Result.failure(NoSuchElementException("no home")))
                home == null
            }

    /** Recent search hits. */
    val searchResults: Flow<List<AddressModel>>
        get() = locationUseCase.observeType(AddressType.SEARCH)

    /** The home and the other saved addresses. */
    val allAddresses: Flow<List<AddressModel>>
        get() = locationUseCase.observeAll()

    fun addressResults(): Flow<Result<AddressModel?>> = homeItemFlow

    fun emitSearchState(state: MarkerState) {
        markerStates.tryEmit(state)
    }

    @JvmName("changeSelection")
    fun setSelection(mode: NavigatorMode) {
        selection = mode
    }

    @JvmName("changeQuery")
    fun setQuery(text: String) {
        query = text
    }

    /** The screen's phase, shown through the marker state that draws it. */
    fun setScreenState(state: ScreenState) {
        screenStates.value = state
        when (state) {
            // The plain map: a running navigation ends with it.
            ScreenState.Idle -> {
                isRouting.value = null
                emitSearchState(MarkerState.Idle)
            }
            // The search dialog, for the search mode set before.
            ScreenState.Search -> emitSearchState(MarkerState.Start)
            // The whole route in view, as a fetched route is fitted.
            ScreenState.Overview -> {
                isFollowing = false
                routeInfo.value?.let { routeResult.value = Triple(StringIds.navigation_module_route, true, it) }
            }
            // The route stays, to be started again.
            ScreenState.Stopped -> emitSearchState(MarkerState.Route)
            is ScreenState.Navigating -> startTrip()
        }
    }

    private fun startTrip() {
        tripHistory.reset()
        tripHistory.startDate = Calendar.getInstance().time
        lastTripPoint = null
    }

    /** Same as setScreenState for the marker states the map reports. */
    fun setScreenState(state: MarkerState) {
        emitSearchState(state)
    }

    fun setSearchMode(mode: SearchMode) {
        searchModes.value = mode
        selection = when (mode) {
            SearchMode.EXTERNAL -> NavigatorMode.EXTERNAL
            SearchMode.ADD_MORE -> NavigatorMode.ADD_MORE
            SearchMode.NORMAL -> NavigatorMode.SEARCH
        }
    }

    fun setTravelMode(mode: TravelMode) {
        travelMode.value = mode
    }

    fun setRouteInfo(info: RouteInfo?) {
        routeInfo.value = info
    }

    fun setRoutes(list: List<Route>) {
        routes = list
    }

    fun setSelectedRoute(route: Route?) {
        selectedRoute = route
        routeInfo.value = route?.info
    }

    fun setUserPoint(point: GeoPoint?) {
        userPoint = point
    }

    /** The last fix as shown on the map (kept for the next distance step). */
    fun postUserPoint(point: GeoPoint?) {
        lastPoint = point
    }

    fun searchPoint(point: GeoPoint?) {
        point?.let { targetPoint.value = it }
    }

    fun setFollowing(follow: Boolean) {
        isFollowing = follow
    }

    fun resetFollowing() {
        isFollowing = false
    }

    fun setExternalRequestPending(pending: Boolean) {
        isExternalRequestPending = pending
    }

    fun setRouteRequested(requested: Boolean) {
        isRouteRequested = requested
    }

    fun setSpeedKmh(speed: Int) {
        speedKmh = speed
    }

    fun setSpeedMph(speed: Int) {
        speedMph = speed
    }

    /** Speed of the last fix in both units (m/s times 3.6 and 2.23694). */
    fun updateSpeedStats(location: Location) {
        val metersPerSecond = if (location.hasSpeed()) location.speed.toDouble() else 0.0
        speedKmh = (metersPerSecond * 3.6).toInt()
        speedMph = (metersPerSecond * 2.23694).toInt()
        if (isNavigating()) {
            val here = GeoPoint(location)
            lastTripPoint?.let { tripHistory.totalDistance += (it.distanceToAsDouble(here) / 1000).toFloat() }
            lastTripPoint = here
            tripHistory.speedSum += speedKmh
            tripHistory.maxSpeed = maxOf(tripHistory.maxSpeed, speedKmh.toFloat())
            tripHistory.locationChangeCount++
        }
    }

    private var lastTripPoint: GeoPoint? = null

    fun isNavigating(): Boolean = isRouting.value != null || screenStates.value is ScreenState.Navigating

    fun stopRouting() {
        isRouting.value = null
        screenStates.value = ScreenState.Stopped
        isFollowing = false
        startTime.value = null
    }

    fun clearAll() {
        selectionEndPoint.value = null
        routeInfo.value = null
        selectedRoute = null
        routes = emptyList()
        selectedPlace.value = null
        destination.value = null
    }

    fun hasRouteAndItem(): Boolean = routeInfo.value != null && selectionEndPoint.value != null

    /** Starts the navigation on the chosen route (the car route when none was chosen). */
    suspend fun loadSelectedRoute() {
        val route = selectedRoute ?: routes.firstOrNull { it.travelMode == travelMode.value } ?: routes.firstOrNull()
        isRouting.value = route
        isFollowing = true
        startTime.value = Calendar.getInstance().time
        startTrip()
    }

    fun checkLocationSuccess(): Boolean = selection == NavigatorMode.HOME && selectionEndPoint.value != null

    fun checkRouteSuccess(): Boolean = routeInfo.value != null

    fun checkMapSuccess(): Boolean = selectionEndPoint.value != null

    /** Saves the address (search history) and, when public, makes it the picked destination. */
    suspend fun saveItem(model: AddressModel?, makePublic: Boolean) {
        if (model == null) return
        if (makePublic) publishItem(model)
        val saved = model.lat?.let { lat ->
            model.longitude?.let { lon -> locationUseCase.getAddressAt(lat, lon) }
        }
        if (saved == null) {
            insertAddressUseCase.saveAddress(model.also { it.id = 0 })
        }
    }

    /** The address being added, titled with the typed name, saved as an ordinary address. */
    fun saveItemWithQuery(): Job? {
        val item = currentItem ?: return null
        item.title = query.ifEmpty { item.title }
        item.addressType = AddressType.NORMAL
        item.id = 0
        currentItem = null
        return viewModelScope.launch { insertAddressUseCase.saveAddress(item) }
    }

    fun publishItem(model: AddressModel?) {
        selectionEndPoint.value = model
        val lat = model?.lat ?: return
        val lon = model.longitude ?: return
        val place = Place(model.title, model.address, lat, lon)
        selectedPlace.value = place
        destination.value = place
        destinationPoint.value = GeoPoint(lat, lon)
    }

    fun insertAddress(item: AddressModel): Job = viewModelScope.launch {
        insertAddressUseCase.saveAddress(item)
    }

    fun deleteAddress(address: AddressModel): Job = viewModelScope.launch {
        deleteAddressUseCase.deleteAddress(address)
    }

    /** Clears the search history. */
    fun clearSearchHistory(): Job = viewModelScope.launch {
        deleteAddressUseCase.clearSearchAddresses()
    }

    /** The address at the coordinate from the platform geocoder, or null when it has none. */
    suspend fun reverseGeocodeFor(lat: Double, lon: Double): Address? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            with(LocationTracker) {
                Geocoder(context, Locale.getDefault()).reverseGeocode(lat, lon) { address ->
                    if (continuation.isActive) continuation.resume(address)
                }
            }
        }
    }

    /** Resolves the coordinate and applies it for the current mode; the result comes to onConsumed. */
    fun selectLocation(latitude: Double?, longitude: Double?, onConsumed: (MarkerState) -> Unit): Job? {
        if (latitude == null || longitude == null) return null
        emitSearchState(MarkerState.Loading)
        return viewModelScope.launch {
            LocationResolveSuspend(latitude, longitude, this@RoutePlannerViewModel, onConsumed).invoke(this)
        }
    }

    suspend fun getLocationList(geocoder: Geocoder, text: String): List<Address> = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        runCatching { geocoder.getFromLocationName(text, 10) }.getOrNull().orEmpty()
    }

    /** Places of the category around the box; the result comes as a MarkerStateItem. */
    fun searchNearby(category: ChipItem, box: BoundingBox): Job = viewModelScope.launch {
        emitSearchState(MarkerState.Loading)
        val found = withContext(Dispatchers.IO) {
            FacilityGeocoder.searchFacilities(context.packageName, box, category.tags, 30)
        }
        emitSearchState(MarkerState.MarkerStateItem(found, category))
    }

    /** The road for one travel mode, from the routing server's profile for it. */
    fun routeAsync(mode: TravelMode, points: ArrayList<GeoPoint>): Deferred<Route?> =
        viewModelScope.async(Dispatchers.IO) {
            val road = roadManager(mode).getRoad(points)
            if (road.mStatus != Road.STATUS_OK) null else toRoute(mode, road, points)
        }

    /** Fetches the route for the selected travel mode; the answer comes through routeResult. */
    fun requestRoute(points: ArrayList<GeoPoint>, fitToRoute: Boolean): Job = viewModelScope.launch {
        val mode = travelMode.value ?: TravelMode.CAR
        val route = withContext(Dispatchers.IO) {
            val road = roadManager(mode).getRoad(points)
            if (road.mStatus != Road.STATUS_OK) null else toRoute(mode, road, points)
        }
        if (route == null) {
            routeResult.value = Triple(StringIds.navigation_module_route_could_not_generated, false, null)
            return@launch
        }
        routeInfo.value = route.info
        if (isRouting.value != null) isRouting.value = route
        routeResult.value = Triple(StringIds.navigation_module_route, fitToRoute, route.info)
    }

    fun routeUpdates(): Flow<RouteInfo?> = routeInfo

    fun alertUpdates(): Flow<List<TripLocation>> = alerts

    suspend fun findRadars(longitude: Double, latitude: Double, limit: Int): List<TripLocation> =
        radarPointUseCase.findNearby(latitude, longitude, limit)

    fun nearbyRadars(location: Location): Flow<Pair<List<TripLocation>, Location>> = flow {
        emit(findRadars(location.longitude, location.latitude, 5) to location)
    }

    /** Looks up the speed cameras around the fix for the alert markers. */
    suspend fun sendLocation(location: Location) {
        val radars = findRadars(location.longitude, location.latitude, 5)
        alerts.value = radars
        fixes.value = location to radars
    }

    /** Saves the bitmap as a PNG in the cache and answers its path. */
    fun decodeBitmap(context: Context, bitmap: Bitmap): Flow<String> = flow {
        val path = withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, "snapshots").apply { mkdirs() }
            val file = File(dir, "navigation_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        }
        emit(path)
    }

    /** Shares the destination as a map link, after keeping the screen picture. */
    suspend fun shareSnapshot(context: Context, bitmap: Bitmap) {
        decodeBitmap(context, bitmap).collect { }
        val end = selectionEndPoint.value
        val text = buildString {
            end?.address?.let { appendLine(it) }
            if (end?.lat != null && end.longitude != null) {
                appendLine("geo:${end.lat},${end.longitude}")
            }
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun roadManager(mode: TravelMode) = OsrmRoadManager(context, context.packageName).apply {
        // The routing server address (ending with "/"); unset keeps OsrmRoadManager's own.
        RemoteConfig.getString("routing_api_url").ifEmpty { null }?.let { baseUrl = it }
        setServicePath(mode.service)
    }

    private fun toRoute(mode: TravelMode, road: Road, points: List<GeoPoint>): Route {
        val minutes = (road.mDuration / 60).toInt()
        val duration = if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
        val length = if (isKilometers) road.mLength else road.mLength / 1.609344
        val distance = String.format(Locale.getDefault(), "%.1f %s", length, distanceUnit)
        val arrival = DateFormat.getTimeInstance(DateFormat.SHORT)
            .format(Date(System.currentTimeMillis() + (road.mDuration * 1000).toLong()))
        val start = points.firstOrNull()?.let { AddressModel(0, null, null, it.latitude, it.longitude, null, null) }
        return Route(mode, duration, distance, arrival, RouteInfo(road, start, selectionEndPoint.value))
    }

    /**
     * Each run reports one MarkerState to callback, except when a coordinate is missing or in HOME
     * mode, where reporting depends on the flow.
     */
    class LocationResolveSuspend(
        private val startLatitude: Double?,
        private val startLongitude: Double?,
        private val viewModel: RoutePlannerViewModel,
        private val callback: (MarkerState) -> Unit
    ) {

        class AddressResolveSuspend(
            private val viewModel: RoutePlannerViewModel,
            private val callback: (MarkerState) -> Unit,
            private val address: Address
        ) {

            /**
             * A successful result may still carry null, and it is saved publicly as is.
             */
            suspend fun invokeWithScope(result: Result<AddressModel?>) {
                if (result.isSuccess) {
                    val addressNameResult = result.getOrNull()
                    viewModel.saveItem(addressNameResult, makePublic = true)
                    // The destination shows in the route view (Routing while a navigation runs).
                    val state = if (viewModel.isRouting.value == null) MarkerState.Route else MarkerState.Routing
                    callback.invoke(state)
                } else {
                    // On failure the resolved address is stored as the home address
                    val phHolder = address.fromAddress(AddressType.HOME)
                    phHolder.id = 0
                    viewModel.insertAddressUseCase.saveAddress(phHolder)
                    callback.invoke(MarkerState.Closed)
                }
            }
        }

        /**
         * Returns without calling callback when either coordinate is null, so the marker state is
         * left untouched.
         */
        suspend operator fun invoke(scope: CoroutineScope) {
            val lat = startLatitude ?: return
            val lon = startLongitude ?: return
            val address = viewModel.reverseGeocodeFor(lat, lon)
            if (address != null) {
                // A null selection is handled as SEARCH.
                when (viewModel.selection ?: NavigatorMode.SEARCH) {
                    NavigatorMode.EXTERNAL -> {
                        val model = address.fromAddress(AddressType.SEARCH)
                        viewModel.saveItem(model, makePublic = true)
                        // An external pick is handled once; later resolves fall back to search
                        // handling.
                        viewModel.selection = NavigatorMode.SEARCH
                        val state = if (viewModel.isRouting.value == null) MarkerState.Route else MarkerState.Routing
                        callback.invoke(state)
                    }

                    NavigatorMode.SEARCH -> {
                        val model = address.fromAddress(AddressType.SEARCH)
                        // No route: save publicly. Route but not routing: only publish, nothing
                        // saved. Routing: leave items alone.
                        if (viewModel.routeInfo.value == null) {
                            viewModel.saveItem(model, makePublic = true)
                            val state = if (viewModel.isRouting.value == null) MarkerState.Route else MarkerState.Routing
                            callback.invoke(state)
                        } else if (viewModel.isRouting.value == null) {
                            viewModel.publishItem(model)
                            val state = if (viewModel.routeInfo.value == null) MarkerState.Route else MarkerState.Routing
                            callback.invoke(state)
                        } else {
                            callback.invoke(MarkerState.Routing)
                        }
                    }

                    NavigatorMode.HOME -> {
                        // collect suspends until homeItemFlow completes, running the handler on
                        // every emission, so this call may not return soon.
                        viewModel.homeItemFlow.collect(
                            AddressResolveSuspend(viewModel, callback, address)::invokeWithScope)
                    }

                    NavigatorMode.NORMAL -> {
                        val model = address.fromAddress(AddressType.NORMAL)
                        if (model != null) {
                            model.id = 0
                            viewModel.insertAddressUseCase.saveAddress(model)
                            callback.invoke(MarkerState.Closed)
                        } else {
                            callback.invoke(MarkerState.Closed)
                            Toast.makeText(viewModel.context,
                                StringIds.navigation_module_could_not_get_address,
                                Toast.LENGTH_SHORT).show()
                        }
                    }

                    NavigatorMode.MY_PLACES -> {
                        // Saved privately, and the mode then reverts to SEARCH.
                        val model = address.fromAddress()
                        viewModel.saveItem(model, makePublic = false)
                        viewModel.selection = NavigatorMode.SEARCH
                        callback.invoke(MarkerState.Idle)
                    }

                    NavigatorMode.ADD_MORE -> {
                        // Only held as currentItem here; nothing is persisted. The add-more dialog
                        // opens again with it.
                        viewModel.currentItem = address.fromAddress(AddressType.NORMAL)
                        callback.invoke(MarkerState.Help)
                    }
                }
            } else {
                callback.invoke(MarkerState.Closed)
                Toast.makeText(viewModel.context,
                    StringIds.navigation_module_could_not_get_address,
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
