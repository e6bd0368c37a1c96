package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide radar state: the location-permission answer (loadingState), requests to stop
 * tracking (stopRequests, sent whenever a screen turns the radar active or inactive) and the
 * start sheet's dismissal (showPopup).
 */
class AlertViewModel : ViewModel() {

    private val stopRequestsData = MutableLiveData<Boolean>()
    private val loadingData = MutableLiveData<Boolean>()
    private val showPopup = MutableLiveData<Boolean>()

    val stopRequests: LiveData<Boolean> = stopRequestsData
    val loadingState: LiveData<Boolean> = loadingData

    fun setActive(active: Boolean) {
        stopRequestsData.value = active
    }

    fun setLocationPermission(granted: Boolean) {
        loadingData.value = granted
    }

    fun dismissAlert() {
        showPopup.value = true
    }

    fun getShowPopup(): LiveData<Boolean> = showPopup
}
