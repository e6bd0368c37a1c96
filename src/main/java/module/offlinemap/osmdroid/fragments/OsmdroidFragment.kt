/*
 * Shows an osmdroid map prepared by setupMap, with zoom buttons, a button that returns to the
 * starting center, and a search panel listing up to 20 recent searches from the places module's
 * history repository. A search sent from the keyboard reaches searchAddress, which asks the device
 * geocoder for one match and hands the outcome to GeocodeCallback. onAddressFound then stores the
 * match in the history, closes the panel and calls LocationSearchCoroutine, which on an
 * OfflineMapActivity host shows a rewarded ad before showLocation adds a marker. Tapping a marker
 * opens a popup to route to, save or share the place. The binding and the popup exist only between
 * onCreateView and onDestroyView.
 */
package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.core.UiUtils
import app.facility.setupMap
import app.offlinemap.binding.FragmentOsmdroidBinding
import app.offlinemap.binding.OfflineMapsLayoutInfoPopupBinding
import app.offlinemaps.resources.Str
import app.places.PlacesModule
import com.helper.ads.library.core.utils.showRewardedForActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.mapmodule.domain.PlacesModel
import lib.module.mapmodule.domain.SearchHistoryModel
import module.offlinemap.osmdroid.OfflineMapActivity
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import search.history.SearchHistoryAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The offline map: osmdroid tiles from the tile URL setting, a place search through the device
 * geocoder (an ad, then a marker), the recent searches, and a popup for a tapped marker.
 */
class OsmdroidFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws.
     */
    private var _binding: FragmentOsmdroidBinding? = null
    val binding get() = _binding!!

    lateinit var historyAdapter: SearchHistoryAdapter
    lateinit var mapController: IMapController
    /**
     * The map center taken right after setupMap; the location button and showLocation both animate
     * relative to this fixed point.
     */
    var centerPoint: GeoPoint = GeoPoint(0.0, 0.0)
    /**
     * Lazy, so the geocoder is built on the first search, when requireContext can succeed.
     */
    val geocoder: Geocoder by lazy { Geocoder(requireContext()) }
    /**
     * Kept so that a new marker tap or the view's destruction can dismiss the popup already
     * showing.
     */
    private var popup: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOsmdroidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.setupMap()
        mapController = binding.mapView.controller
        centerPoint = GeoPoint(binding.mapView.mapCenter.latitude, binding.mapView.mapCenter.longitude)

        historyAdapter = SearchHistoryAdapter { item -> showSearched(item) }
        binding.recyclerRecentSearches.adapter = historyAdapter

        binding.btnMapSearch.setOnClickListener { openSearch() }
        binding.btnBackSearchLayout.setOnClickListener { closeSearch() }
        binding.imgClose.setOnClickListener { binding.edittextMapSearch.setText("") }
        // Each edit runs the history filter with this fragment and the current text.
        binding.edittextMapSearch.doAfterTextChanged { HistoryFilterProvider(this, it).invoke(requireContext()) }
        binding.edittextMapSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            viewLifecycleOwner.lifecycleScope.launch { ReadSearchTextCoroutine() }
            true
        }
        // One zoom level per press, for example 12.0 becomes 13.0 here and 11.0 below.
        binding.btnZoomIn.setOnClickListener { setZoom(binding.mapView.zoomLevelDouble + 1) }
        binding.btnZoomOut.setOnClickListener { setZoom(binding.mapView.zoomLevelDouble - 1) }
        binding.imgMapLocation.setOnClickListener { mapController.animateTo(centerPoint) }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before super, the reverse of the order in onResume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The popup is dismissed before the binding is cleared, so no window stays attached to a
        // destroyed view.
        popup?.dismiss()
        popup = null
        super.onDestroyView()
        _binding = null
    }

    private fun openSearch() {
        binding.layoutSearch.visibility = View.VISIBLE
        // Launched on the view's lifecycle scope, so loading stops if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { LoadHistoryCoroutine(requireContext()) }
    }

    private fun closeSearch() {
        binding.layoutSearch.visibility = View.GONE
    }

    private fun showSearched(item: SearchHistoryModel) {
        // Turns a history item into an Address, so a recent search follows the same display path
        // as a fresh geocoder match.
        val address = Address(java.util.Locale.getDefault()).apply {
            featureName = item.name
            setAddressLine(0, item.address)
            latitude = item.latitude
            longitude = item.longitude
        }
        closeSearch()
        LocationSearchCoroutine(item.name.orEmpty(), address)
    }

    /** Asks the geocoder for [name]; the answer goes on through [GeocodeCallback]. */
    suspend fun searchAddress(name: String): Address? {
        // Blank text returns null without asking the geocoder.
        if (name.isBlank()) return null
        // From API 33 the geocoder answers through a listener; the call suspends until
        // GeocodeCallback resumes the continuation.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { continuation ->
                geocoder.getFromLocationName(name, 1, GeocodeCallback(continuation, this, name))
            }
        } else {
            @Suppress("DEPRECATION")
            val result = withContext(Dispatchers.IO) {
                try {
                    geocoder.getFromLocationName(name, 1)?.firstOrNull()
                } catch (e: java.io.IOException) {
                    null
                }
            }
            // The result becomes a list of zero or one address and goes to the same callback, so
            // both API paths end alike.
            suspendCoroutine { continuation -> GeocodeCallback(continuation, this, name).onGeocode(listOfNotNull(result).toMutableList()) }
        }
    }

    /** A found place is kept in the recent searches and shown on the map. */
    fun onAddressFound(name: String, address: Address) {
        // A detached fragment has no context, and then nothing is saved or shown.
        val context = context ?: return
        // Saving, closing the panel and showing the place run in this order on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            SaveAddressCoroutine(address, context)
            closeSearch()
            LocationSearchCoroutine(name, address)
        }
    }

    /** Shows the popup of a tapped marker: route, save and share the place. */
    fun onLocationTapped(view: MapView, marker: Marker, address: Address) {
        popup?.dismiss()
        val popupBinding = OfflineMapsLayoutInfoPopupBinding.inflate(layoutInflater)
        popupBinding.txtTitle.text = marker.title
        popupBinding.txtDesc.text = address.getAddressLine(0)
        // Focusable, so a touch outside the popup dismisses it.
        val window = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupBinding.imgBack.setOnClickListener { window.dismiss() }
        popupBinding.btnSave.setOnClickListener {
            val context = requireContext()
            viewLifecycleOwner.lifecycleScope.launch { SavePlaceCoroutine(marker.title, address, context) }
            window.dismiss()
        }
        popupBinding.btnRoute.setOnClickListener {
            // A geo URI with the place as the query, for example "geo:0,0?q=48.85,2.35", for any
            // map app that handles it.
            startOutside(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${address.latitude},${address.longitude}")))
            window.dismiss()
        }
        popupBinding.btnShare.setOnClickListener {
            // Three lines: marker title, first address line or nothing, then "latitude,longitude".
            val text = "${marker.title}\n${address.getAddressLine(0) ?: ""}\n${address.latitude},${address.longitude}"
            startOutside(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
            window.dismiss()
        }
        window.showAtLocation(view, Gravity.CENTER, 0, 0)
        popup = window
    }

    private fun startOutside(intent: Intent) {
        // Starts the intent only when some activity resolves it; otherwise the tap does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    /** Shows the given recent searches. */
    fun reloadItems(list: List<*>) {
        // Elements that are not SearchHistoryModel are dropped, so a list of any type is accepted.
        historyAdapter.submitList(list.filterIsInstance<SearchHistoryModel>())
    }

    fun setZoom(zoom: Double) {
        mapController.setZoom(zoom)
    }

    // History filter by text
    suspend fun HistoryFilterCoroutine(
        ctx: Context,
        editable: Editable?,
    ) {
        val list =
            PlacesModule.provideSearchHistoryRepository(ctx).loadRecent(HISTORY_LIMIT).filter {
                // Empty or null text keeps every entry; otherwise a case-insensitive substring
                // match on the name, and an entry with a null name is dropped.
                editable.isNullOrEmpty() || (it.name?.contains(editable.toString(), true) == true)
            }
        reloadItems(list)
    }

    fun InvalidateMapCoroutine(view: MapView) {
        view.invalidate()
    }

    suspend fun LoadHistoryCoroutine(
        context: Context,
    ) {
        // At most HISTORY_LIMIT entries, in the order loadRecent returns them.
        val list = PlacesModule.provideSearchHistoryRepository(context).loadRecent(HISTORY_LIMIT)
        reloadItems(list)
    }

    fun LocationNotFoundCoroutine() {
        Toast.makeText(
            requireContext(),
            "Location Not Found",
            Toast.LENGTH_LONG,
        ).show()
    }

    // Shows the ad for the location search, then the found location on the map
    fun LocationSearchCoroutine(
        s: String,
        address: Address,
    ) {
        // An empty name shows nothing.
        if (s.isNotEmpty()) {
            val activity = activity
            if (!UiUtils.isActivityAlive(activity)) return

            // The marker is added only from the rewarded-ad callback, and only when the host is an
            // OfflineMapActivity; any other host shows no marker.
            if (activity is OfflineMapActivity) {
                activity.showRewardedForActivity(
                    activity.keys?.interstitialEnableKey, "MapLocationSearch"
                ) {
                    showLocation(s, address)
                }
            }
        }
    }

    fun showLocation(
        s: String,
        address: Address,
    ) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val mapView = binding.mapView ?: return@launch
            val marker = Marker(mapView)
            marker.title = s
            marker.position = GeoPoint(address.latitude, address.longitude)

            marker.setOnMarkerClickListener { m, view ->
                handleTap(address, m, view)
            }

            // Every call adds a new marker; earlier markers stay on the map.
            mapView.overlays.add(marker)
            // A fixed zoom of 10.5, whatever the current level.
            setZoom(10.5)

            // Jumping to the starting center first makes each animation to the marker begin from
            // the same place.
            mapController.setCenter(centerPoint)
            mapController.animateTo(marker.position)

            mapView.invalidate()
        }
    }

    suspend fun ReadSearchTextCoroutine() {
        val text = binding.edittextMapSearch.text.toString()
        searchAddress(text)
    }

    fun ReloadItemsCoroutine(list: ArrayList<*>) {
        reloadItems(list)
    }

    suspend fun SaveAddressCoroutine(
        address: Address,
        context: Context,
    ) {
        // The entry takes its name from featureName, which for a recent search is the item's own
        // name, set in showSearched.
        val historyModel =
            SearchHistoryModel(
                0,
                name = address.featureName,
                address = address.getAddressLine(0),
                latitude = address.latitude,
                longitude = address.longitude,
            )
        PlacesModule.provideSearchHistoryRepository(context).insert(historyModel)
    }

    /** Keeps the place in the saved places and says whether that worked. */
    suspend fun SavePlaceCoroutine(
        name: String?,
        address: Address,
        context: Context,
    ) {
        val place = PlacesModel(name = name, address = address.getAddressLine(0), latitude = address.latitude, longitude = address.longitude)
        val saved = PlacesModule.providePlacesRepository(context).insert(place)
        // The toast reports whether insert returned true.
        val message = if (saved) Str.offline_maps_place_saved_successfully else Str.offline_maps_place_save_failed
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun handleTap(
        address: Address,
        marker: Marker,
        view: MapView,
    ): Boolean {
        onLocationTapped(view, marker, address)
        // Returning true tells osmdroid the tap was handled, so its default marker behavior does
        // not run.
        return true
    }

    fun ShowNoItemsToastCoroutine() {
        Toast.makeText(context, getString(Str.str_no_any_item), Toast.LENGTH_SHORT).show()
        // Besides the toast, reveals the textI view.
        binding.textI.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The cap on recent searches loaded for the panel and for filtering.
         */
        private const val HISTORY_LIMIT = 20
    }
}
