package lib.module.navigationmodule.presentation

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import host.NavigationHost
import kotlinx.coroutines.flow.collectLatest
import location.loadCarParkLocation
import org.osmdroid.util.GeoPoint
import state.MarkerState
import state.NavigatorMode
import app.core.isActivityAlive

open class NavigationModuleNavigationFragment {
    inner class BitmapNavigationCollector(
        private val context: Context,
        private val bitmap: Bitmap
    ) {
        suspend fun start() {
            val flow = navigatorViewModel.decodeBitmap(context, bitmap)
            // collectLatest cancels handling of an older decode result when a newer one arrives,
            // so only the latest one reaches handleBitmapResult.
            flow.collectLatest {
                // Only react while the hosting activity is usable and can host navigation
                val hostActivity = activity
                if (isActivityAlive(hostActivity) && hostActivity is AppCompatActivity && hostActivity is NavigationHost) {
                    handleBitmapResult()
                }
            }
        }
    }

    inner class CurrentLocationLoader {
        suspend fun load() {
            val carParkLocation = loadCarParkLocation(requireContext())
            // Without a car park location, LocationLookup(true) is emitted and the map is neither
            // marked nor moved.
            if (carParkLocation == null) {
                navigatorViewModel.emitSearchState(MarkerState.LocationLookup(true))
                return
            }

            navigationOverlays?.showCarPark(carParkLocation) {
                searchAtPoint(carParkLocation)
            }
            // Centres on the car park at zoom 18.5, animating over 500 ms.
            binding?.map?.controller?.animateTo(GeoPoint(carParkLocation.latitude, carParkLocation.longitude), 18.5, 500L)
            navigatorViewModel.emitSearchState(MarkerState.LocationLookup(false))
        }

        private fun searchAtPoint(point: GeoPoint) {
            // Host state is reset before the mode changes to SEARCH and a location is selected.
            mapHost.reset()
            navigatorViewModel.setSelection(NavigatorMode.SEARCH)
            navigatorViewModel.selectLocation(point.latitude, point.longitude) { state ->
                navigatorViewModel.emitSearchState(state)
            }
        }
    }

    inner class NavigatorFlowCollector {
        suspend fun settle() {
            navigatorViewModel.addressResults().collectLatest { result ->
                val viewModel = navigatorViewModel
                if (result.isSuccess) {
                    // The success path is deferred through runWhenReady. The return below keeps
                    // the failure reset from also running.
                    runWhenReady {
                        viewModel.setSelection(NavigatorMode.HOME)
                        val value = result.getOrNull()
                        navigatorViewModel.searchPoint(viewModel.getUserPoint())
                        navigatorViewModel.selectLocation(value?.getLat(), value?.getLongitude()) { marker ->
                            viewModel.setSelection(NavigatorMode.SEARCH)
                            viewModel.emitSearchState(marker)
                        }
                    }
                    return@collectLatest
                }
                viewModel.setSelection(NavigatorMode.HOME)
                viewModel.emitSearchState(MarkerState.Idle)
            }
        }
    }

    inner class NavigatorSetupTask {
        suspend fun init() {
            setupNavigator()
        }
    }
}
