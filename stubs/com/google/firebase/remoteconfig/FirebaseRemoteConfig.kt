// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), with only the members
// this app calls. The real package needs a configured FirebaseApp and fetches from Google's
// servers; here the values a console would deploy are handed over by the host (serve), a fetch
// activates them, and a value is read from the activated ones first, then from the app's defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    /** Replaces the defaults, kept as strings as the real store does. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Activates the served values at once; true when that changed the activated ones. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(defaults) {
        val changed = active != served
        active.clear()
        active.putAll(served)
        Tasks.forResult(changed)
    }

    fun getString(key: String): String =
        synchronized(defaults) { active[key] ?: defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getKeysByPrefix(prefix: String): Set<String> =
        synchronized(defaults) { (defaults.keys + active.keys).filter { it.startsWith(prefix) }.toSortedSet() }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()
        private val served = HashMap<String, String>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /** The host's part: the values a console deploys, activated by the next fetchAndActivate. */
        @JvmStatic
        fun serve(values: Map<String, String>) = synchronized(instance.defaults) {
            served.clear()
            served.putAll(values)
        }
    }
}
