/*
 * Ties a location-permission request to location delivery for a Fragment or ComponentActivity.
 * Each registration helper passes its permission-listener builder to a configure function. That
 * function asks for the location permission and may start a one-shot fetch through fetchLocation.
 * When the user answers, a grant starts continuous updates from the platform LocationManager, and
 * a denial falls back to the one-shot fetch. PermissionTiming picks when that fetch may run:
 * before the answer, only after a denial, or never. The continuous updates live in a lifecycle
 * observer that listens to both the network and GPS providers and unregisters when its owner is
 * destroyed.
 */
package app.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import androidx.annotation.RequiresPermission
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.NetworkUtils
import app.core.UiUtils
import app.geo.LocationSource
import app.permission.PermissionListener
import app.permission.PermissionResult
import app.permission.Permissions
import app.permission.registerActivityListener
import app.permission.registerFragmentListener
import app.location.LocationListener as LocationCallback
import androidx.activity.ComponentActivity as Activity2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// ----------------------------------------------------------------------------------------
// PUBLIC ENTRY POINTS
// ----------------------------------------------------------------------------------------
suspend fun fetchLocation(
    context: Context,
    listener: LocationCallback
) {
    // Without a connection the listener gets a null location and an IllegalStateException at once,
    // and awaitLocation is never reached.
    if (!NetworkUtils.isNetworkConnected(context)) {
        listener.onLocationResult(null, IllegalStateException("No Internet"))
        return
    }
    // Each outcome ends in one onLocationResult call: either a location with a null error, or null
    // with an error. A successful but null result is turned into an IllegalStateException.
    LocationSource.awaitLocation()
        .onSuccess { location ->
            if (location != null) {
                listener.onLocationResult(location, null)
            } else {
                listener.onLocationResult(null, IllegalStateException("Api not usable"))
            }
        }
        .onFailure {
            listener.onLocationResult(null, it)
        }
}


/**
 * The builder that registerFragmentListener hands to the block is its receiver `this`, and it is
 * passed on as the listener builder. Whatever registerFragmentListener returns goes back to the
 * caller.
 */
fun Fragment.createPermissionLauncher(
    listener: LocationCallback,
    useNetwork: PermissionTiming = PermissionTiming.POST_PERMISSION,
    configure: (PermissionListener.ListenerBuilder.() -> Unit)? = null
) = registerFragmentListener {
    configureFragmentPermission(useNetwork, this@createPermissionLauncher, configure, listener, this)
}

/**
 * Same wiring as the Fragment variant, but scoped to the activity's own lifecycle, and nothing is
 * returned to the caller.
 */
fun Activity2.registerActivityPermission(
    listener: LocationCallback,
    useNetwork: PermissionTiming = PermissionTiming.POST_PERMISSION,
    configure: (PermissionListener.ListenerBuilder.() -> Unit)? = null
) {
    registerActivityListener {
        configureActivityPermission(useNetwork, this@registerActivityPermission, configure, listener, this)
    }
}

private fun configureActivityPermission(
    useNetwork: PermissionTiming,
    activity: Activity2,
    configure: (PermissionListener.ListenerBuilder.() -> Unit)?,
    listener: LocationCallback,
    listenerBuilder: PermissionListener.ListenerBuilder
) {
    listenerBuilder.forPermission(Permissions.LocationPermission())

    var job: Job? = null
    // With PRE_PERMISSION the fetch starts now, while the permission request is still open, so a
    // location can arrive before the user answers. The job is kept so that a later grant can
    // cancel it.
    if (useNetwork == PermissionTiming.PRE_PERMISSION) {
        job = activity.lifecycleScope.launch {
            fetchLocation(
                context = activity,
                listener = listener
            )
        }
    }
    var listenerEx: PermissionListener? = null
    if (configure != null) {
        // The caller's configure block fills a separate builder, so its callbacks cannot replace
        // the onResult handler set below. The listener built from it is notified after the
        // built-in handling.
        val builderEx = PermissionListener.ListenerBuilder()
        configure.invoke(builderEx)
        listenerEx = builderEx.build()
    }
    listenerBuilder.onResult { permission, result ->
        when (result) {
            PermissionResult.Granted.instance -> {
                // Cancelling stops a still-running pre-permission fetch before continuous updates
                // begin. If there is no job, or the fetch has already finished, this does nothing.
                job?.cancel()
                startLocationUpdates(
                    context = activity,
                    lifecycleOwner = activity,
                    listener = listener
                )
            }

            is PermissionResult.Denied -> {
                // The job == null check stops a denial from starting a second fetch. With
                // PRE_PERMISSION a job already exists, so only POST_PERMISSION reaches the launch,
                // and only on its first denial, because job stays set afterwards.
                if (useNetwork != PermissionTiming.NONE &&
                    job == null
                ) {
                    job = activity.lifecycleScope.launch {
                        fetchLocation(
                            context = activity,
                            listener = listener
                        )
                    }
                }
            }
        }
        // The caller's listener sees every result, including any that neither branch matched,
        // after the handling above.
        listenerEx?.dispatchResult(permission, result)
    }
}

private fun configureFragmentPermission(
    useNetwork: PermissionTiming,
    fragment: Fragment,
    configure: (PermissionListener.ListenerBuilder.() -> Unit)?,
    listener: LocationCallback,
    listenerBuilder: PermissionListener.ListenerBuilder
) {
    listenerBuilder.forPermission(Permissions.LocationPermission())

    var job: Job? = null

    if (useNetwork == PermissionTiming.PRE_PERMISSION) {
        // Scoped to the view lifecycle, so the fetch is cancelled when the fragment's view is
        // destroyed. The context and attachment checks skip the fetch if the fragment is no longer
        // attached when the coroutine runs.
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val context = fragment.context ?: return@launch
            if (!UiUtils.isFragmentAttached(fragment)) return@launch
            fetchLocation(
                context = context,
                listener = listener
            )
        }
    }
    var listenerEx: PermissionListener? = null
    if (configure != null) {
        val builderEx = PermissionListener.ListenerBuilder()
        configure.invoke(builderEx)
        listenerEx = builderEx.build()
    }

    listenerBuilder.onResult { permission, result ->
        when (result) {
            PermissionResult.Granted.instance -> {
                job?.cancel()
                // The fragment may have detached while the request was open. Updates therefore
                // start only with a live context and an attached fragment, and they are bound to
                // the view lifecycle.
                val context = fragment.context
                if (context != null && UiUtils.isFragmentAttached(fragment)) {
                    startLocationUpdates(
                        context = context,
                        lifecycleOwner = fragment.viewLifecycleOwner,
                        listener = listener
                    )
                }
            }

            is PermissionResult.Denied -> {
                // Here the context is read when the denial arrives and captured by the coroutine,
                // unlike the pre-permission path, which reads it inside the coroutine.
                val context = fragment.context
                if (useNetwork != PermissionTiming.NONE &&
                    job == null &&
                    context != null &&
                    UiUtils.isFragmentAttached(fragment)
                ) {
                    job = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fetchLocation(
                            context = context,
                            listener = listener
                        )
                    }
                }
            }
        }
        listenerEx?.dispatchResult(permission, result)
    }
}

// ----------------------------------------------------------------------------------------
// CONTINUOUS LOCATION UPDATES (Used internally on permission granted)
// ----------------------------------------------------------------------------------------
@RequiresPermission(
    anyOf = [
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    ]
)
/**
 * Nothing is requested here directly. addObserver brings the new observer up to the owner's
 * current state, so onCreate runs right away for an owner that is already created, and the
 * providers are registered there.
 */
private fun startLocationUpdates(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    listener: LocationCallback,
) {
    val observer = object : DefaultLifecycleObserver {
        private var locationManager: LocationManager? = null
        var stopped = false
        // Looks up the system service once and caches it, so onCreate and onDestroy work on the
        // same manager.
        private fun getLocationManager(): LocationManager {
            return locationManager
                ?: ((context.getSystemService(Context.LOCATION_SERVICE)) as LocationManager).also {
                    locationManager = it
                }
        }

        override fun onCreate(owner: LifecycleOwner) {
            // Both providers share one listener, and zero minimum time and distance mean every fix
            // either provider reports is passed to it.
            getLocationManager().requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0L,
                0F,
                getListener()
            )
            getLocationManager().requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0L,
                0F,
                getListener()
            )
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Setting stopped also silences any network fix that still arrives. removeUpdates must
            // receive the same listener instance that was registered, and removing the observer
            // detaches it from the lifecycle.
            stopped = true
            getLocationManager().removeUpdates(getListener())
            lifecycleOwner.lifecycle.removeObserver(this)
        }

        // Lazy so that registration and removal share one instance; a fresh listener per
        // getListener call would leave the registered one attached.
        val listenerLazy by lazy {
            createLocationListener(
                onLocationUpdate = listener,
                lifecycleOwner = lifecycleOwner
            )
        }

        fun getListener() = listenerLazy


        fun createLocationListener(
            lifecycleOwner: LifecycleOwner,
            onLocationUpdate: LocationCallback,
        ): LocationListener {
            // A GPS fix sets stopped, so after it only GPS fixes get through, while network fixes
            // pass only until the first GPS fix. Either kind is delivered only while the owner is
            // at least RESUMED and is dropped otherwise. Example: a network fix, then a GPS fix,
            // then a network fix while resumed delivers only the first two.
            return LocationListener { location ->
                if (location.provider == LocationManager.GPS_PROVIDER) {
                    stopped = true
                    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        onLocationUpdate.onLocationChanged(location)
                    }
                } else if (!stopped && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onLocationUpdate.onLocationChanged(location)
                }
            }
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
}
