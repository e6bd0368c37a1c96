/*
 * Turns each MarkerState from the navigator view model into changes on the fragment's screen. It
 * first sets the visibility of the binding's views from a fixed set of type checks. It then runs
 * the action for that state, such as opening a dialog, starting coroutines, showing a banner or
 * drawing POI markers. The private helpers are passed to the overlay and view model as callbacks,
 * so tapping a marker starts a new search whose result is emitted through the view model.
 */
package lib.module.navigationmodule.presentation

import app.map.MarkerState
import app.map.NavigatorMode
import capture.ViewCapture
import app.core.navigateDirectionWhenResumed
import app.facility.Facility
import overlay.R
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.AdBuilders
import com.helper.ads.library.core.utils.launchOnResumed
import kotlinx.coroutines.launch
import util.runWithContext
import java.util.Objects

/**
 * Keeps no state of its own and reads everything through the fragment, so StateCollector creating
 * a fresh instance for each state loses nothing.
 */
class StateObserver(
    private val fragment: NavigationModuleNavigationFragment
) {
    /**
     * The visibility pass always runs before the action for the state, and the action still runs
     * when the binding is null.
     */
    fun onState(state: MarkerState) {
        val isIdle = state is MarkerState.Idle
        val isMarkerStateItem = state is MarkerState.MarkerStateItem
        val isSelecting = state is MarkerState.Selecting
        val isInfo = state is MarkerState.Info
        val isCarPark = state is MarkerState.CarPark
        val isRoute = state is MarkerState.Route
        // When the view binding is null, every visibility update in this block is skipped.
        fragment.binding?.let { binding ->
            binding.cardWhereToGo.isVisible =
                isIdle
            binding.layoutMapControl.isVisible = isRoute || isSelecting
            binding.recyclerPoi.isVisible = isIdle || isMarkerStateItem
            binding.imgCarPark.isVisible = isIdle
            // Copies the car-park button's visibility, which was set from isIdle on the line
            // above, so this line must stay after it.
            binding.imgMyLocationExtra.isVisible = binding.imgCarPark.isGone.not()
            binding.progress.isVisible = state is MarkerState.Loading
            // The weather card is hidden only for Info and Selecting, so Route or Idle both show
            // it.
            binding.cardWeather.isVisible = isInfo.not() && isSelecting.not()
            binding.layoutSelection.isVisible = isSelecting
            binding.cursor.isVisible = isSelecting
            binding.layoutInfo.isVisible = isInfo
            binding.layoutRouteInfo.isVisible = isInfo || isRoute
            // Every state except CarPark clears the car-park overlay, so leaving CarPark removes
            // its marker. A null overlays does nothing.
            if (isCarPark.not()) {
                fragment.overlays?.clearCarPark()
            }
            binding.imgCarParkClose.isVisible = isCarPark
        }

        Objects.toString(state)

        with(fragment) {
            // Each branch tests a different subtype, so at most one runs. A state that matches
            // none gets only the visibility pass.
            when {
                state is MarkerState.Idle -> {
                    navigatorViewModel.clearAll()
                    resetNavigation()
                }
                state is MarkerState.Start -> {
                    navigateDirectionWhenResumed(NavigationActions.toSearchLocationDialog())
                }
                state is MarkerState.Back -> {
                    navigateDirectionWhenResumed(NavigationActions.toSearchHistoryDialog())
                }
                state is MarkerState.Navigate -> {
                    // The navigation task runs in the view lifecycle scope and is cancelled when
                    // the fragment's view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        navigateTask(this@with)
                    }
                }
                state is MarkerState.Info -> {
                    binding?.layoutAds?.let { layout ->
                        launchOnResumed { showBanner(layout) }
                    }
                    viewLifecycleOwner.lifecycleScope.launch { TitleTextLoader(this@with).load() }
                    viewLifecycleOwner.lifecycleScope.launch { SubtitleTextLoader(this@with).load() }
                    // After the banner and the two text loaders start, the root view is captured
                    // as a bitmap and handed to BitmapSubmitAction in its own coroutine.
                    runWithContext { context ->
                        ViewCapture.with(context)
                            .from(binding?.root)
                            .capture { bitmap ->
                                viewLifecycleOwner.lifecycleScope.launch {
                                    BitmapSubmitAction(this@with, context, bitmap).submit()
                                }
                            }
                    }
                }
                state is MarkerState.Help -> {
                    navigateDirectionWhenResumed(NavigationActions.toAddMoreDialog())
                }
                state is MarkerState.Route -> {
                    binding?.layoutAds?.let { layout ->
                        launchOnResumed { showBanner(layout) }
                    }
                }
                state is MarkerState.Share -> {
                    navigateDirectionWhenResumed(NavigationActions.toTripSummary())
                }
                state is MarkerState.Selecting -> {
                    binding?.layoutAds?.let { layout ->
                        launchOnResumed { showBanner(layout) }
                    }
                }
                state is MarkerState.Loading -> {
                    // handled by UI above
                }
                state is MarkerState.MarkerStateItem -> {
                    // An empty list still reaches showPoiMarkers after the two toasts are shown.
                    if (state.pois.isEmpty()) {
                        runWithContext { context ->
                            Toast.makeText(
                                context,
                                R.string.navigation_module_no_place_found,
                                Toast.LENGTH_SHORT
                            ).show()
                            Toast.makeText(
                                context,
                                R.string.navigation_module_please_try_by_zoom_out,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // The first callback clears the my-location button's selection. The second
                    // starts a search around the tapped facility.
                    overlays?.showPoiMarkers(
                        state,
                        { resetMarkerSelection() },
                        ::requestNearbyPlaces
                    )
                }
                state is MarkerState.CarPark -> {
                    // A found car park only changes visibility (it is marked on the map); with
                    // none stored, the car-park dialog tells so.
                    if (state.notFound) {
                        navigateDirectionWhenResumed(NavigationActions.toCarParkDialog())
                    }
                }
            }
        }
    }

    /**
     * Unchecks all waypoints and switches to SEARCH mode. It then asks the view model to select
     * the facility's coordinates, with dispatchEvent receiving the resulting state.
     */
    private fun requestNearbyPlaces(poi: Facility) {
        with(fragment) {
            waypointsAdapter.uncheckAll()
            navigatorViewModel.setSelection(NavigatorMode.SEARCH)
            fragment.navigatorViewModel.selectLocation(
                poi.location.latitude, poi.location.longitude, ::dispatchEvent
            )
        }
    }

    private fun dispatchEvent(state: MarkerState) = with(fragment) {
        navigatorViewModel.emitSearchState(state)
    }

    /**
     * The enable key is null when configKeys is null.
     */
    private fun AdBuilders.Builder.showBanner(layout: LinearLayout) =
        banner(
            layout,
            fragment.navigatorViewModel.configKeys?.bannerEnableKey
        )

    /**
     * Clears only the selected look of the extra my-location button. Its visibility is left
     * unchanged.
     */
    private fun resetMarkerSelection() {
        fragment.binding?.imgMyLocationExtra?.isSelected = false
    }
}
