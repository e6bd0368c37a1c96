/*
 * Declares the settings Preferences DataStore as a Context extension property.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.settingsDatastore by preferencesDataStore("settings_data_store")
