package app.core

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.remoteConfig

/**
 * Remote flags and values from Firebase Remote Config. The defaults given to [initialize] answer
 * for every key nothing was fetched for (and for unknown keys "", false and 0).
 */
object RemoteConfig {
    private val remembered = HashMap<String, String>()

    /** Also makes sure the app's Firebase is set up (from its google-services values), as the
     * first Firebase user at start. */
    fun initialize(context: Context, defaults: Map<String, Any>) {
        FirebaseApp.initializeApp(context)
        Firebase.remoteConfig.setDefaultsAsync(defaults)
        Firebase.remoteConfig.fetchAndActivate()
    }

    fun getString(key: String): String = Firebase.remoteConfig.getString(key)

    fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = Firebase.remoteConfig.getLong(key)

    /** An enable key: the flag stored under it. */
    fun isEnabled(key: String): Boolean = getBoolean(key)

    /** A timeout key: its value in seconds, 0 when none is set. */
    fun getTimeout(key: String): Long = getLong(key)

    /** The value first read for [key] in this process; later fetches do not change it. */
    fun remember(key: String): String = synchronized(remembered) { remembered.getOrPut(key) { getString(key) } }
}
