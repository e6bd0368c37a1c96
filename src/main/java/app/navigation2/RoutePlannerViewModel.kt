package app.navigation2

import android.location.Address
import android.widget.Toast
import address.AddressModel
import app.activity.ActivityContext
import app.map.AddressType
import app.map.MarkerState
import app.map.NavigatorMode
import app.map.fromAddress
import app.navigation.StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Holds the step that turns a start coordinate into an address and applies it according to the
 * current navigator mode.
 */
internal class RoutePlannerViewModel() {

    /**
     * Each run reports one MarkerState to callback, except when a coordinate is missing or in HOME
     * mode, where reporting depends on the flow.
     */
    class LocationResolveSuspend(
        private val startLatitude: Double?,
        private val startLongitude: Double?,
        private val viewModel: RoutePlannerViewModel,
        private val callback: ActivityContext
    ) {

        class AddressResolveSuspend(
            private val viewModel: RoutePlannerViewModel,
            private val callback: ActivityContext,
            private val address: Address
        ) {

            /**
             * A successful result may still carry null, and it is saved publicly as is.
             */
            suspend fun invokeWithScope(result: Result<AddressModel?>) {
                if (result.isSuccess) {
                    val addressNameResult = result.getOrNull()
                    viewModel.saveItem(addressNameResult, makePublic = true)
                    // The marker shows Routing while isRouting holds a value, otherwise Idle.
                    val state = if (viewModel.isRouting.value == null) MarkerState.Idle else MarkerState.Routing
                    callback.invoke(state)
                } else {
                    // On failure the resolved address is stored as the home address
                    val phHolder = fromAddress(address, AddressType.HOME)
                    phHolder.id = 0
                    viewModel.insertAddressUseCase.runQuery(phHolder)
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
                        val model = fromAddress(address, AddressType.SEARCH)
                        viewModel.saveItem(model, makePublic = true)
                        // An external pick is handled once; later resolves fall back to search
                        // handling.
                        viewModel.selection = NavigatorMode.SEARCH
                        val state = if (viewModel.isRouting.value == null) MarkerState.Idle else MarkerState.Routing
                        callback.invoke(state)
                    }

                    NavigatorMode.SEARCH -> {
                        val model = fromAddress(address, AddressType.SEARCH)
                        // No route: save publicly. Route but not routing: only publish, nothing
                        // saved. Routing: leave items alone.
                        if (viewModel.routeInfo.value == null) {
                            viewModel.saveItem(model, makePublic = true)
                            val state = if (viewModel.isRouting.value == null) MarkerState.Idle else MarkerState.Routing
                            callback.invoke(state)
                        } else if (viewModel.isRouting.value == null) {
                            viewModel.publishItem(model)
                            val state = if (viewModel.routeInfo.value == null) MarkerState.Idle else MarkerState.Routing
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
                        val model = fromAddress(address, AddressType.NORMAL)
                        if (model != null) {
                            model.id = 0
                            viewModel.insertAddressUseCase.runQuery(model)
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
                        val model = fromAddress(address)
                        viewModel.saveItem(model, makePublic = false)
                        viewModel.selection = NavigatorMode.SEARCH
                        callback.invoke(MarkerState.Idle)
                    }

                    NavigatorMode.ADD_MORE -> {
                        // Only held as currentItem here; nothing is persisted.
                        viewModel.currentItem = fromAddress(address, AddressType.NORMAL)
                        callback.invoke(MarkerState.AddMore)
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
