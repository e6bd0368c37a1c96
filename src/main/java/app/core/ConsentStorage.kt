/*
 * Persists a three-state consent flag in private shared preferences: true, false, or unset (null).
 */
package app.core

import android.content.Context

class ConsentStorage(
    private val context: Context,
) {
    private val prefs = context.getSharedPreferences("user_consent", Context.MODE_PRIVATE)

    /**
     * Stored as text, with an empty string meaning unset, so assigning null writes it back. Any
     * other text reads as true only if it equals "true" ignoring case.
     */
    var consent: Boolean?
        get() = prefs
            .getString(KEY_CONSENT, EMPTY_STRING)
            .let { if (it == EMPTY_STRING) null else it.toBoolean() }
        set(value) = prefs.edit()
            .putString(KEY_CONSENT, value?.toString() ?: EMPTY_STRING)
            .apply()

    private companion object {
        const val KEY_CONSENT = "consent_boolean"
        const val EMPTY_STRING = ""
    }
}
