package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppDataViewModel(private val appDataStore: SettingsStore) : ViewModel() {

    fun storeInteger(key : String, value : Int?) =
        // Runs on the IO dispatcher and returns at once; a write still running when the ViewModel
        // is cleared is cancelled, so a caller that leaves the screen joins the returned job first.
        viewModelScope.launch(Dispatchers.IO) {
            appDataStore.writeIntSetting(key, value)
        }

    fun storeString(key : String, value: String) =
        viewModelScope.launch(Dispatchers.IO) {
            appDataStore.writeStringSetting(key, value)
        }

    /**
     * Suspends instead of launching, so the caller receives the value and chooses the dispatcher.
     */
    suspend fun readValue(key: String) = appDataStore.readSetting(key)
}
