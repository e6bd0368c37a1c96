/*
 * Runs as a foreground location service that takes fixes from the gps and network providers,
 * filters them, and passes each accepted fix to its registered listeners, keeping the latest one.
 * onStartCommand posts the ongoing notification, seeds the listeners with the best last-known fix,
 * and then registers two ProviderListeners. Each ProviderListener validates its fixes and forwards
 * the ones it keeps through notifyLocationChanged. When radar checking is on, a fix can also start
 * a coroutine that loads nearby radars and posts alerts at the 1 km and 500 m bands, with
 * per-radar state kept in alertedRadars. Clients reach the instance through LocalBinder, and the
 * companion flag serviceRunning tracks whether the service is started.
 */
package com.library.radar.ui.radar.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.model.LocationFix
import app.viewmodel.RadarViewModel
import app.location.listener.LocationUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class LocationUpdatesService: Service() {

    private val tag = "LocationUpdatesService"
    private var locationManager: LocationManager? = null
    /**
     * Both providers are requested with this interval and with minDistance.
     */
    private val minTime: Long = 1000 // 1 saniyede bir güncelle
    private val minDistance = 3f // 3 metrede bir güncelle
    /**
     * Used only by the network listener: a network fix can override a recent fix from another
     * provider only if its accuracy radius is below this value.
     */
    private val maxAccuracy = 100f
    private var channelName: String? = null
    private var contentTitle: String? = null
    private val binder: IBinder = LocalBinder()
    private var notificationManager: NotificationManager? = null
    /**
     * Duplicates are not checked, so a listener added twice receives every fix twice, and
     * removeLocationListener takes away one copy.
     */
    private val listeners = ArrayList<LocationUpdateListener>()
    /**
     * The order matters, because onStartCommand uses index 0 for gps and index 1 for network.
     */
    private val locationListeners: Array<ProviderListener> = arrayOf(
        ProviderListener("gps"),
        ProviderListener("network")
    )

    
    // Radar checker fields
    private var radarData: RadarViewModel? = null
    private var radarCheckEnabled = false
    /**
     * A missing key means no alert yet. true means the 1 km alert was sent, and false means the
     * 500 m alert was sent.
     */
    private val alertedRadars = mutableMapOf<String, Boolean>() // key -> alerted1km
    
    // Radar checking optimizations
    private var lastCheckedLocation: Location? = null
    /**
     * Measured against lastCheckedLocation, which changes only after a check that found radars.
     */
    private val radarAlertDistance = 50f // Only check radars every 50 meters movement
    private var lastLocation: Location? = null
    private var radarCheckJob: Job? = null
    /**
     * SupervisorJob keeps one failed check from cancelling the scope. Checks are launched onto
     * Dispatchers.Default.
     */
    private val coroutineScope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)


    init {
        // notificationTitle is built once, when the companion initializes, so it carries that
        // day's date for as long as the process lives.
        channelName = notificationTitle
        contentTitle = null
    }

    fun addLocationListener(listener: LocationUpdateListener) {
        // Replaying the cached fix gives a new listener a position without waiting for the next
        // provider update.
        if(this.lastLocation != null) {
            listener.onLocationChanged(this.lastLocation!!)
        }
        this.listeners.add(listener)
    }

    // Notification constants
    private val channelId = "radar_warning_channel_v2"
    private val notificationId = 2001

    /**
     * The channel used here, "VERBOSE_NOTIFICATION", is created in startForegroundNotification,
     * which runs before this on every start.
     */
    fun buildNotification(context: Context): Notification {
        val notificationIntent = Intent()
        val intFlags: Int = if (21 <= Build.VERSION.SDK_INT) {
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent that has request code 0 and
            // an equal intent.
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_CANCEL_CURRENT

        val contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, intFlags)
        val builder = NotificationCompat.Builder(context, "VERBOSE_NOTIFICATION")
            .setContentText(this.contentTitle)
            .setContentTitle(notificationTitle)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setTicker(this.contentTitle)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setWhen(System.currentTimeMillis())

        if(26 <= Build.VERSION.SDK_INT) {
            builder.setChannelId(
                "VERBOSE_NOTIFICATION"
            ) // Channel ID
        }

        val notification = builder.build()
        return notification
    }

    private fun initLocationManager() {
        if (this.locationManager == null) {
            this.locationManager = (this.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        }
    }

    private fun notifyLocationChanged(location: Location) {
        // The fix is cached before fan-out, both for addLocationListener replays and for the
        // network listener's comparison against the last fix.
        this.lastLocation = location
        for(listener in this.listeners) {
            listener.onLocationChanged(location)
        }
        
        // Check for nearby radars in background
        if (radarCheckEnabled) {
            checkRadarsInBackground(location)
        }
    }

    /**
     * Starts the service in its own right, so it requests fixes and shows its notification.
     */
    fun startLocationService() {
        ContextCompat.startForegroundService(this, Intent(this, LocationUpdatesService::class.java))
    }

    /**
     * Stops the provider updates, drops the notification and ends the service.
     */
    fun stopTracking() {
        // Removes both provider registrations, and sets serviceRunning to false directly instead
        // of waiting for onDestroy.
        locationManager?.let { manager ->
            for (locationListener in locationListeners) {
                manager.removeUpdates(locationListener)
            }
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        serviceRunning = false
    }

    fun removeLocationListener(listener: LocationUpdateListener) {
        // remove drops only the first matching entry.
        if(this.listeners.contains(listener)) {
            this.listeners.remove(listener)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Failures here are logged so that the scope below still gets cancelled.
        try {
            if (this.locationManager != null) {
                for (locationListener in this.locationListeners) {
                    this.locationManager!!.removeUpdates(locationListener)
                }
            }
        } catch (ex: Exception) {
            Log.e(this.tag, "Error removing location updates: ${ex.message}", ex)
        }
        
        // Cancel any pending radar check job
        radarCheckJob?.cancel()
        // Cancelling the scope stops any check in flight and blocks new launches on this instance.
        coroutineScope.cancel()
        
        serviceRunning = false
    }

    /**
     * Runs on every start request, including repeat starts from the client, so the notification is
     * reposted and updates are requested again each time.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Start foreground notification to allow location access in background
        startForegroundNotification()
        serviceRunning = true
        
        this.initLocationManager()
        // A missing location permission throws here, so nothing gets registered. Starting the
        // service again after permission is granted retries this whole block.
        try {
            val lastGpsLocation = this.locationManager?.getLastKnownLocation("gps")
            val lastNetworkLocation = this.locationManager?.getLastKnownLocation("network")

            // The smaller accuracy radius wins. For example, gps at 8 m and network at 30 m picks
            // gps, and a tie picks network.
            val bestInitialLocation = when {
                lastGpsLocation != null && lastNetworkLocation != null -> {
                    if (lastGpsLocation.accuracy < lastNetworkLocation.accuracy) lastGpsLocation else lastNetworkLocation
                }
                lastGpsLocation != null -> lastGpsLocation
                else -> lastNetworkLocation
            }

            if (bestInitialLocation != null) {
                this.notifyLocationChanged(bestInitialLocation)
            }
            
            // Request location updates from BOTH providers
            this.locationManager?.requestLocationUpdates("gps", this.minTime, 
                this.minDistance, this.locationListeners[0])
            this.locationManager?.requestLocationUpdates("network", this.minTime, 
                this.minDistance, this.locationListeners[1])
        } catch (ex: Exception) {
            Log.e(this.tag, "Error starting location updates: ${ex.message}", ex)
        }
        
        return 1
    }

    companion object {
        private var serviceRunning = false
        /**
         * Locale.ENGLISH applies to the surrounding format only. The date part uses the default
         * locale of DateFormat.getDateInstance.
         */
        private val notificationTitle: String = String.format(Locale.ENGLISH, "Radar : %s", DateFormat.getDateInstance().format(Date()))

        fun isServiceRunning(): Boolean {
            return serviceRunning
        }
    }

    inner class LocalBinder : Binder() {
        fun getService(): LocationUpdatesService {
            // Hands out the live service object, which only works for a client in the same
            // process.
            return this@LocationUpdatesService
        }
    }

    inner class ProviderListener(val provider: String) : android.location.LocationListener {
        private val tag = "MyLocationService"

        /**
         * Kept per provider, so the speed check compares a fix only with the last fix accepted
         * from the same provider.
         */
        private var lastAccepted: Location? = null

        /**
         * The checks run in this order: no accuracy, then accuracy over 200 m, then mock, then
         * implied speed. A mock fix with good accuracy skips the speed check.
         */
        private fun isValidLocation(newLocation: Location): Boolean {
            // 1️⃣ Accuracy yoksa kabul etme
            if (!newLocation.hasAccuracy()) return false

            // 2️⃣ Accuracy çok kötüyse reject
            if (newLocation.accuracy > 200f) {
                return false
            }

            // 3️⃣ Mock location ise hız kontrolü yapmadan kabul et
            val isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                newLocation.isMock
            } else {
                @Suppress("DEPRECATION")
                newLocation.isFromMockProvider
            }
            if (isMock) return true

            // 4️⃣ Speed kontrolü (opsiyonel güçlü filtre)
            lastAccepted?.let { last ->
                val timeDiffSec = (newLocation.time - last.time) / 1000f

                // Equal or older timestamps give a zero or negative difference and skip the speed
                // test. For example, 100 m in 2 s is 50 m/s, which is rejected.
                if (timeDiffSec > 0) {
                    val distance = last.distanceTo(newLocation)
                    val speedMps = distance / timeDiffSec   // meter / second

                    // 150 km/h = 41.67 m/s
                    if (speedMps > 41.67f) {
                        return false
                    }
                }
            }

            return true
        }
        override fun onLocationChanged(location: Location) {
            if (!isValidLocation(location)) {
                return
            }
            // A valid gps fix is always forwarded, with no comparison to the last fix.
            if (this.provider == "gps") {
                notifyLocationChanged(location)
                lastAccepted = location
                return
            }
            if(this.provider == "network") {
                val tempLast = this@LocationUpdatesService.lastLocation
                if (tempLast != null) {
                    val providerChange = tempLast.provider != "network"
                    val ageMs = System.currentTimeMillis() - tempLast.time
                    // Keep a recent fix from another provider unless the network fix is clearly better
                    val shouldUsePrevious = providerChange && ageMs <= 5000 && (!(location.accuracy < tempLast.accuracy) || !(location.accuracy < maxAccuracy))
                    if (shouldUsePrevious) {
                        return
                    }
                }
                this@LocationUpdatesService.notifyLocationChanged(location)
                this.lastAccepted = location
                return
            }

        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    
    // Background radar check function
    private fun checkRadarsInBackground(location: Location) {
        // Skip if we didn't move much since the last check
        lastCheckedLocation?.let { lastLoc ->
            val distance = lastLoc.distanceTo(location)
            // With no earlier check, lastCheckedLocation is null and the check always runs.
            if (distance < radarAlertDistance) {
                return
            }
        }
        
        // Cancel previous job
        radarCheckJob?.cancel()
        
        // Run radar check in background coroutine
        radarCheckJob = coroutineScope.launch(Dispatchers.Default) {
            try {
                // Fetches by longitude first, then latitude, and then reads the view model's
                // radars value after a fixed 500 ms.
                radarData?.fetchRadars(location.longitude, location.latitude)
                
                // Wait for radar data
                delay(500)
                
                val radars = radarData?.radars?.value ?: emptyList()
                
                if (radars.isEmpty()) {
                    Log.d(tag, "No radars found nearby")
                    // Returning here leaves lastCheckedLocation unchanged, so the next fix checks
                    // again even if it is under 50 m away.
                    return@launch
                }
                
                checkNearbyRadars(location, radars)
                lastCheckedLocation = location
                
            } catch (e: Exception) {
                Log.e(tag, "Error checking radars in background: ${e.message}", e)
            }
        }
    }
    
    /**
     * Sorts each radar into a distance band: 500 to 1000 m gets the 1 km alert once, 50 to 500 m
     * gets the 500 m alert once, over 1000 m resets the key, and 50 m or less does nothing.
     * Approaching from 900 m gives a 1 km alert with the key set to true. At 400 m, true is not
     * false, so the 500 m alert fires and the key is set to false. At 300 m nothing more fires.
     */
    private suspend fun checkNearbyRadars(location: Location, radars: List<LocationFix>) {
        withContext(Dispatchers.Default) {
            for (radar in radars) {
                // Radars with no coordinates are skipped.
                val lon = radar.longitude?.toDouble() ?: continue
                val lat = radar.latitude?.toDouble() ?: continue
                
                val radarLocation = Location("radar").apply {
                    latitude = lat
                    longitude = lon
                }
                
                val distance = location.distanceTo(radarLocation)
                // Radars at identical coordinates share one key and so share alert state.
                val key = "${lat}_$lon"
                
                // 1 KM uyarısı
                if (distance <= 1000f && distance > 500f) {
                    if (!alertedRadars.containsKey(key)) {
                        sendRadarNotification(distance, radar.speed, "1km")
                        alertedRadars[key] = true
                    }
                }
                // 500 M uyarısı
                else if (distance <= 500f && distance > 50f) {
                    // A missing key reads as null, so a radar first seen inside 500 m still gets
                    // the 500 m alert.
                    if (alertedRadars[key] != false) {
                        sendRadarNotification(distance, radar.speed, "500m")
                        alertedRadars[key] = false
                    }
                }
                // Uzaklaştı - listeden sil
                else if (distance > 1000f) {
                    alertedRadars.remove(key)
                }
            }
        }
    }
    
    private fun sendRadarNotification(distance: Float, speedLimit: Int?, type: String?) {
        // Exactly 1000 m, which the 1 km band allows, is shown as "1.0 km".
        val distanceText = if (distance < 1000f) {
            "${distance.toInt()} metre"
        } else {
            String.format(Locale.getDefault(), "%.1f km", distance / 1000)
        }
        
        val speedText = if (speedLimit != null) " - Hız Limiti: ${speedLimit} km/h" else ""
        
        val title = when (type) {
            "1km" -> "🚨 Radar - 1 KM"
            "500m" -> "⚠️ Radar - 500 M"
            else -> "🚨 Radar Uyarısı"
        }
        
        val message = "${distanceText} mesafede radar kamerası${speedText}"
        
        try {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            
            // Before API 33 the notification is posted without checking areNotificationsEnabled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || notificationManager.areNotificationsEnabled()) {
                val builder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(android.R.drawable.ic_dialog_alert)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf(0, 500, 200, 500)) // Vibration: Delay, Vibrate, Sleep, Vibrate
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) // Default notification sound
                
                // Every alert uses the same id, so a new alert replaces the one still showing.
                notificationManager.notify(notificationId, builder.build())
            } else {
                Log.w(tag, "Notifications are disabled by user!")
            }
        } catch (e: Exception) {
            Log.e(tag, "Error sending background radar notification: ${e.message}", e)
        }
    }
    
    private fun startForegroundNotification() {
        try {
            // Create notification manager if not exists
            if (notificationManager == null) {
                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                
                // Create notification channel for Android 8.0+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "VERBOSE_NOTIFICATION",
                        channelName ?: "Location Service",
                        NotificationManager.IMPORTANCE_LOW
                    )
                    channel.setSound(null, null)
                    channel.enableVibration(false)
                    channel.description = "GPS tracking for radar detection"
                    notificationManager!!.createNotificationChannel(channel)
                }
            }
            
            // Start foreground service with appropriate type based on Android version
            val notification = buildNotification(this)
            
            // From API 29 the location type is passed, so the service can keep receiving fixes
            // while in the foreground role.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ (API 29): Use LOCATION service type
                startForeground(
                    161234, 
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                // Android 9 and below: Use default
                startForeground(161234, notification)
            }
            
            serviceRunning = true
        } catch (e: Exception) {
            // serviceRunning is set to true even when the foreground start fails.
            Log.e(tag, "Error starting foreground service: ${e.message}", e)
            // Continue anyway
            serviceRunning = true
        }
    }
}
