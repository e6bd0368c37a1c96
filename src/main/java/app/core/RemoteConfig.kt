package app.core

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote flags and values. Firebase Remote Config answers when a Firebase app is configured for
 * this build (its google-services values); otherwise, and for any key nothing was fetched for,
 * the defaults given to [initialize] answer.
 */
object RemoteConfig {
    private var defaults: HashMap<String, Any?> = HashMap()
    private var remote: FirebaseRemoteConfig? = null
    private val remembered = HashMap<String, String>()

    fun initialize(context: Context, defaults: Map<String, Any>) {
        this.defaults = HashMap(defaults)
        val app = FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(context) ?: return
        remote = FirebaseRemoteConfig.getInstance(app).also {
            it.setDefaultsAsync(defaults)
            it.fetchAndActivate()
        }
    }

    fun getString(key: String): String = remote?.getString(key) ?: MapValue(defaults, key).getString()

    fun getBoolean(key: String): Boolean = remote?.getBoolean(key) ?: MapValue(defaults, key).getBoolean()

    fun getLong(key: String): Long = remote?.getLong(key) ?: MapValue(defaults, key).getLong()

    /** An enable key: the flag stored under it. */
    fun isEnabled(key: String): Boolean = getBoolean(key)

    /** A timeout key: its value in seconds, 0 when none is set. */
    fun getTimeout(key: String): Long = getLong(key)

    /** The value first read for [key] in this process; later fetches do not change it. */
    fun remember(key: String): String = remembered.getOrPut(key) { getString(key) }
}
