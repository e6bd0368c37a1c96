package lib.module.navigationmodule.presentation

import markers.MarkerState
import markers.NavigatorMode
import snapshot.MapSnapshotter
import app.core.navigateDirectionWhenResumed
import app.facility.Facility
import overlay.R
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.AdManager
import com.helper.ads.library.core.utils.launchOnResumed
import kotlinx.coroutines.launch
import util.runWithContext
import java.util.Objects

/**
 * Turns each MarkerState into view visibility first, then into the action for that state.
 */
class StateObserver(
    private val fragment: NavigationModuleNavigationFragment
) {
    fun onState(state: MarkerState) {
        val isIdle = state is MarkerState.Idle
        val isMarkerStateItem = state is MarkerState.MarkerStateItem
        val isSelecting = state is MarkerState.Selecting
        val isInfo = state is MarkerState.Info
        val isCarPark = state is MarkerState.CarPark
        val isRoute = state is MarkerState.Route
        // Visibility is skipped when the fragment has no binding, but the actions below still run.
        fragment.bindingOf?.let { binding ->
            binding.cardWhereToGo.isVisible =
                isIdle
            binding.layoutMapControl.isVisible = isRoute || isSelecting
            binding.recyclerPoi.isVisible = isIdle || isMarkerStateItem
            binding.imgCarPark.isVisible = isIdle
            // Reads the visibility set just above, so it must stay after it; the extra location
            // icon shows only when the car-park icon does, that is, in Idle.
            binding.imgMyLocationExtra.isVisible = binding.imgCarPark.isGone.not()
            binding.progress.isVisible = state is MarkerState.Loading
            // Weather stays visible in every state except Info and Selecting.
            binding.cardWeather.isVisible = isInfo.not() && isSelecting.not()
            binding.layoutSelection.isVisible = isSelecting
            binding.cursor.isVisible = isSelecting
            binding.layoutInfo.isVisible = isInfo
            binding.layoutRouteInfo.isVisible = isInfo || isRoute
            // Any state other than CarPark removes the car-park overlay.
            if (isCarPark.not()) {
                fragment.overlaysOf?.clearCarPark()
            }
            binding.imgCarParkClose.isVisible = isCarPark
        }

        Objects.toString(state)

        with(fragment) {
            // Only the first matching branch runs; Loading needs no action because the progress
            // view was set above.
            when {
                state is MarkerState.Idle -> {
                    navigatorViewModel.clearAll()
                    resetNavigation()
                }
                state is MarkerState.Start -> {
                    navigateDirectionWhenResumed(ACTIONS.start())
                }
                state is MarkerState.Back -> {
                    navigateDirectionWhenResumed(ACTIONS.back())
                }
                state is MarkerState.Navigate -> {
                    // Runs in the view lifecycle scope, so navigation is cancelled if the view is
                    // destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        navigateTo()
                    }
                }
                state is MarkerState.Info -> {
                    bindingOf?.layoutAds?.let { layout ->
                        launchOnResumed { it.showBanner(layout) }
                    }
                    // Title and subtitle load in separate coroutines, so neither waits for the
                    // other.
                    viewLifecycleOwner.lifecycleScope.launch { loadTitle() }
                    viewLifecycleOwner.lifecycleScope.launch { loadSubtitle() }
                    runWithContext { context ->
                        MapSnapshotter.createBuilder(context)
                            .view(bindingOf?.root)
                            .onReady { bitmap ->
                                viewLifecycleOwner.lifecycleScope.launch {
                                    onSubmit(context, bitmap)
                                }
                            }
                    }
                }
                state is MarkerState.Help -> {
                    navigateDirectionWhenResumed(ACTIONS.help())
                }
                state is MarkerState.Route -> {
                    bindingOf?.layoutAds?.let { layout ->
                        launchOnResumed { it.showBanner(layout) }
                    }
                }
                state is MarkerState.Share -> {
                    navigateDirectionWhenResumed(ACTIONS.share())
                }
                state is MarkerState.Selecting -> {
                    bindingOf?.layoutAds?.let { layout ->
                        launchOnResumed { it.showBanner(layout) }
                    }
                }
                state is MarkerState.Loading -> {
                    // handled by UI above
                }
                state is MarkerState.MarkerStateItem -> {
                    // An empty result shows two toasts, one after the other, but the markers below
                    // are still updated.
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
                    overlaysOf?.showPoiMarkers(
                        state,
                        { resetMarkerSelection() },
                        ::requestNearbyPlaces
                    )
                }
                state is MarkerState.CarPark -> {
                    // A CarPark state without a car park only changes visibility.
                    if (state.hasCarPark()) {
                        navigateDirectionWhenResumed(ACTIONS.carPark())
                    }
                }
            }
        }
    }

    /**
     * Clears the current selection and switches to SEARCH before selecting the tapped place's
     * coordinates; results return through dispatchEvent.
     */
    private fun requestNearbyPlaces(poi: Facility) {
        with(fragment) {
            mapControllerOf.clearSelection()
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
     * The enable key is null when the view model has no config.
     */
    private fun AdManager.Builder.showBanner(layout: LinearLayout) =
        banner(
            layout,
            fragment.navigatorViewModel.config?.bannerEnableKey
        )

    private fun resetMarkerSelection() {
        // Uses a safe call, so nothing happens without a binding.
        fragment.bindingOf?.imgMyLocationExtra?.isSelected = false
    }
}
