/*
 * Reads and writes single named values in the settings DataStore, building a typed preference key
 * from the given name on each call. Writes go through edit, which applies the change as one
 * transaction. Reads take the first snapshot emitted by the data flow. Every method suspends, so
 * it must be called from a coroutine.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class SettingsStore(val context: Context) {

    suspend fun writeIntSetting(key: String, value: Int?) {
        context.settingsDatastore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value!!
        }
    }

    suspend fun writeStringSetting(key: String, value: String) {
        context.settingsDatastore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }


    suspend fun readSetting(key: String): String {
        val prefKey = stringPreferencesKey(key)
        return context.settingsDatastore.data.first()[prefKey].toString()
    }

    companion object {
        val APP_INIT_KEY = booleanPreferencesKey("APP_INIT")
    }
}
