/*
 * Turns each location fix and a list of nearby radar positions into spoken and notification
 * warnings, and returns the nearest radar's distance and speed limit. evaluateRadars measures and
 * sorts the radars, groups those within 200 m of a nearer one under that leader, then runs a
 * per-radar state machine. Its maps (alertStates, lastDistances, activeIds, groupLeaders) persist
 * between calls, so fixes are expected in time order. Warnings go through speak and
 * showNotification, gated by the voice and notification flags; reset clears tracking state and
 * shutdownTts releases the speech engine.
 */
package app.radar

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.core.app.NotificationCompat
import app.model.LocationFix
import app.res2.RadarStringIds
import java.util.Locale

class RadarDetectionManager(private val context: Context) {
    private var tts: TextToSpeech? = null
    private var detectedCount = 0
    /**
     * Filled with each coordinate id evaluateRadars sees and cleared only by reset, so
     * getSeenRadarCount is the number of distinct positions since then.
     */
    private val seenRadarIds = mutableSetOf<String>()
    /**
     * Previous distance per radar id; a larger new distance means the radar is being left behind,
     * which blocks new alerts for it.
     */
    private val lastDistances = mutableMapOf<String, Float>()
    /**
     * Maps each radar id to its group leader's id; entries are rewritten on each call for the ids
     * present.
     */
    private val groupLeaders = mutableMapOf<String, String>()
    private val groupRadiusMeters = 200f
    private val channelId = "radar_warning_channel"
    private val notificationId = 1001
    private var voiceEnabled = true
    private var notificationsEnabled = true
    private var volume = 50
    init {
        initTts()
        createNotificationChannel3()
    }

    /**
     * Channels exist only from Android O onward, so older versions skip this; the channel uses
     * high importance and the default notification sound.
     */
    fun createNotificationChannel3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(RadarStringIds.radar_notification_channel_name)
            val descriptionText = context.getString(RadarStringIds.radar_notification_channel_description)
            val channel =
                NotificationChannel(
                    channelId,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = descriptionText
                    setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun initTts() {
        // The engine initializes asynchronously, so the default locale is applied only once the
        // success callback arrives.
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.language = Locale.getDefault()
            }
        }
    }

    /**
     * Alert band reached per radar: true after the 2 km warning, false after the 500 m warning,
     * absent when none was given; the checks below rely on all three meanings.
     */
    private val alertStates: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * activeIds holds radars passed within 50 m and not yet left beyond 2 km; active radars get no
     * further warnings.
     */
    private val closeRadarIds = mutableSetOf<String>()
    private val activeIds = mutableSetOf<String>()
    /**
     * Called per location fix. Entries missing either coordinate are dropped. Returns the nearest
     * distance with that radar's speed limit, or (null, null) when no usable entry exists.
     */
    fun evaluateRadars(nearestRadarList: List<LocationFix>, currentLocation: Location): Pair<Float?, Int?> {
        if (nearestRadarList.isEmpty()) return Pair(null, null)

        // Entries lacking a coordinate are skipped; the id is built from the coordinates, so two
        // entries at the same position share one id and one set of state.
        val sorted = nearestRadarList.mapNotNull { radar ->
            val lon = radar.longitude
            val lat = radar.latitude
            lon?.let {
                lat?.let {
                    val radarLoc = Location("radar").apply { latitude = lat; longitude = lon }
                    val distance = currentLocation.distanceTo(radarLoc)
                    val radarId = "${lat}_${lon}"
                    RadarWithDistance(radar, radarLoc, distance, radarId)
                }
            }
        }.sortedWith(DistanceComparator())

        if (sorted.isEmpty()) return Pair(null, null)
        // Greedy grouping over the ascending list: each unclaimed radar leads and claims every
        // unclaimed radar within 200 m of it. Example: A at 300 m, B at 350 m lying 100 m from A,
        // C at 900 m; A leads A and B, C leads itself.
        val processedGroup = mutableSetOf<String>()
        for (closest in sorted) {
            if (closest.id in processedGroup) continue
            groupLeaders[closest.id] = closest.id
            processedGroup += closest.id
            for (other in sorted) {
                if (other.id in processedGroup) continue
                if (closest.location.distanceTo(other.location) <= groupRadiusMeters) {
                    groupLeaders[other.id] = closest.id
                    processedGroup += other.id
                }
            }
        }
        // Since sorted is ascending, the first entry sets the result and later ones never replace
        // it.
        var closestDistance = Float.MAX_VALUE
        var closestSpeed: Int? = null
        for (data in sorted) {
            val radar = data.radar
            val distance = data.distance
            val radarId = data.id
            val lastDist = lastDistances[radarId]
            if (radarId !in seenRadarIds) {
                seenRadarIds.add(radarId)
            }
            if (distance < closestDistance) {
                closestDistance = distance
                closestSpeed = radar.speed
            }
            val leaderId = groupLeaders[radarId]
            val leaderIdEffective = leaderId ?: radarId
            // Followers never alert: they copy the state their leader got earlier in this loop, as
            // a leader is never farther than its followers. In the example, B inherits false after
            // A's 500 m warning.
            if (leaderIdEffective != radarId) {
                // Subordinate: keep state in sync with leader
                lastDistances[radarId] = distance
                val leaderHigh = alertStates[leaderIdEffective]
                if (leaderHigh != null) alertStates[radarId] = leaderHigh
                continue
            }
            // Leader path / ungrouped radar
            val starting = lastDist != null && distance > lastDist
            // A passed radar only tracks distance; beyond 2 km its state is dropped so a later
            // approach warns again.
            if (radarId in activeIds) {
                lastDistances[radarId] = distance
                if (distance > 2000f) {
                    activeIds.remove(radarId)
                    alertStates.remove(radarId)
                    lastDistances.remove(radarId)
                    groupLeaders.remove(radarId)
                }
            } else if (starting) {
                lastDistances[radarId] = distance
            } else {
                lastDistances[radarId] = distance
                // Each band fires once per entry, since the state check blocks repeats. Example:
                // fixes at 1800, 1200 and 450 m warn at 1800 and 450 only. Speech also needs a
                // known speed limit; the notification does not.
                if (distance <= 2000f && distance > 500f) {
                    if (alertStates[radarId] != true) {
                        if (voiceEnabled && radar.speed != null) {
                            context.getString(RadarStringIds.radar_warning_2km_with_speed)?.let { speak(it) }
                        }
                        if (notificationsEnabled) {
                            showNotification(distance, radar.speed)
                        }
                        alertStates[radarId] = true
                    }
                } else if (distance <= 500f && distance > 50f) {
                    if (alertStates[radarId] != false) {
                        if (voiceEnabled && radar.speed != null) {
                            context.getString(RadarStringIds.radar_warning_500m_with_speed)?.let { speak(it) }
                        }
                        if (notificationsEnabled) {
                            showNotification(distance, radar.speed)
                        }
                        alertStates[radarId] = false
                    }
                } else if (distance <= 50f) {
                    if (radarId !in closeRadarIds) {
                        closeRadarIds.add(radarId)
                        detectedCount++
                    }
                    if (radarId !in activeIds) {
                        activeIds.add(radarId)
                    }
                } else if (distance > 2000f && alertStates.containsKey(radarId)) {
                    alertStates.remove(radarId)
                }
            }
        }
        if (closestDistance == Float.MAX_VALUE) return Pair(null, null)
        return Pair(closestDistance, closestSpeed)
    }

    private data class RadarWithDistance(
        val radar: LocationFix,
        val location: Location,
        val distance: Float,
        val id: String
    )

    private class DistanceComparator : Comparator<RadarWithDistance> {
        override fun compare(a: RadarWithDistance, b: RadarWithDistance): Int {
            return compareValues(a.distance, b.distance)
        }
    }

    /**
     * Volume is a 0 to 100 percentage scaled to the engine's 0 to 1 range, e.g. 50 becomes 0.5;
     * QUEUE_FLUSH cuts off any warning still being spoken.
     */
    fun speak(text: String) {
        val volumeLevel = volume / 100f
        val bundle = Bundle().apply {
            putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volumeLevel)
        }
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, "radar_warning")
    }

    fun showNotification(distance: Float, speedLimit: Int?) {
        if (!notificationsEnabled) return
        // Below 2000 m whole meters are passed (1234.8 becomes 1234), otherwise kilometers, e.g.
        // 2500 m passes 2.5.
        val distanceText = if (distance < 2000) {
            context.getString(RadarStringIds.radar_notification_distance_meters, distance.toInt())
        } else {
            context.getString(RadarStringIds.radar_notification_distance_km, distance / 1000)
        }
        
        val speedText = if (speedLimit != null) {
            context.getString(RadarStringIds.radar_notification_speed_limit, speedLimit) ?: ""
        } else {
            ""
        }
        
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(context.getString(RadarStringIds.radar_notification_title))
            .setContentText("${distanceText}${speedText}")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed id makes each warning replace the previous one.
        notificationManager.notify(notificationId, notification)
    }
    
    fun isVoiceEnabled(): Boolean = voiceEnabled
    
    fun getVolume(): Int = volume
    
    fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled = enabled
    }
    
    fun setVoiceEnabled(enabled: Boolean) {
        voiceEnabled = enabled
    }
    
    fun setVolume(volumeLevel: Int) {
        volume = volumeLevel
    }
    
    fun playAlarmSound() {
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            val ringtone = RingtoneManager.getRingtone(context, notification)
            ringtone?.play()
        } catch (e: Exception) {
            Log.e("RadarDetectionManager", "Error playing alarm sound", e)
        }
    }
    
    /**
     * Voice, notification and volume settings and the speech engine are kept.
     */
    fun reset() {
        detectedCount = 0
        seenRadarIds.clear()
        closeRadarIds.clear()
        alertStates.clear()
        activeIds.clear()
        lastDistances.clear()
        groupLeaders.clear()
    }
    
    fun getSeenRadarCount(): Int = seenRadarIds.size
    
    // Public method for TTS shutdown
    fun shutdownTts() {
        tts?.stop()
        tts?.shutdown()
        tts = null
    }
}
