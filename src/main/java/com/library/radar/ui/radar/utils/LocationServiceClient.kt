/*
 * Connects a caller to LocationUpdatesService and feeds one LocationUpdateListener into it.
 * bindService starts the service, as a foreground service on API 26 and up, and then binds to it.
 * When the connection arrives, the callback keeps the service instance and registers the listener.
 * The bound flag is set only in that callback, so attachListener and unbindService do nothing
 * until it has run. release unbinds first and then stops the service.
 */
package com.library.radar.ui.radar.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.location.listener.LocationUpdateListener

class LocationServiceClient(private val context: Context, private val locationUpdateListener: LocationUpdateListener) {
    private var service: LocationUpdatesService? = null
    private var bound = false
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, serviceBinder: IBinder?) {
            // The cast only succeeds for the in-process LocalBinder that the service's onBind
            // returns.
            val binder = serviceBinder as LocationUpdatesService.LocalBinder
            this@LocationServiceClient.service = binder.getService() as LocationUpdatesService
            this@LocationServiceClient.bound = true
            // Registering also replays the service's latest fix to the listener right away.
            this@LocationServiceClient.service?.addLocationListener(this@LocationServiceClient.locationUpdateListener)
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            this@LocationServiceClient.service = null
            this@LocationServiceClient.bound = false
        }
    }

    fun attachListener() {
        if (bound) {
            service?.addLocationListener(locationUpdateListener)
        }
    }

    fun bindService() {
        // The guard reads only bound, and bound turns true only once onServiceConnected has run.
        if (!bound) {
            val serviceIntent = Intent(context, LocationUpdatesService::class.java)
            serviceIntent.putExtra("min_distance", 3f)
            serviceIntent.putExtra("min_time", 1000L)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
            // BIND_AUTO_CREATE keeps the service alive while this client stays bound, even if it
            // is never started.
            context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Starts the service again, so it asks for fixes now that permission may have been granted.
     */
    fun startLocationUpdates() {
        ContextCompat.startForegroundService(context, Intent(context, LocationUpdatesService::class.java))
    }

    /**
     * Unbinds and stops the service, ending its updates and its notification.
     */
    fun release() {
        unbindService()
        context.stopService(Intent(context, LocationUpdatesService::class.java))
    }

    fun removeListener() {
        service?.removeLocationListener(locationUpdateListener)
    }

    fun unbindService() {
        if (bound) {
            // The listener is removed before unbinding, so the service stops calling back into
            // this client.
            service?.removeLocationListener(locationUpdateListener)
            context.unbindService(connection)
            // Both fields are cleared here because onServiceDisconnected is not called for an
            // unbind the client asks for, and a later bindService needs bound to be false to bind
            // again.
            bound = false
            service = null
        }
    }

    companion object {
    }
}
