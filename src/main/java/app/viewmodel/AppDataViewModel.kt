package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppDataViewModel(private val appDataStore: SettingsStore) : ViewModel() {

    fun storeInteger(key : String, value : Int?){
        // Runs on the IO dispatcher without waiting; the write is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            appDataStore.writeIntSetting(key, value)
        }
    }

    fun storeString(key : String, value: String){
        viewModelScope.launch(Dispatchers.IO) {
            appDataStore.writeStringSetting(key, value)
        }
    }

    /**
     * Suspends instead of launching, so the caller receives the value and chooses the dispatcher.
     */
    suspend fun readValue(key: String) = appDataStore.readSetting(key)
}
