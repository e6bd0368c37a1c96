/*
 * LiveData that publishes true when a matching network becomes available, and false when
 * connectivity is lost or unavailable. The callback is registered in onActive and unregistered in
 * onInactive, so events flow only while the LiveData has active observers. postValue lets updates
 * come from the callback's thread.
 */
package app.location3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class NetworkStateLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = NetworkCallback(context)

    inner class NetworkCallback(private val context: Context) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing one network does not mean being offline, so false is posted only when no
            // active network remains.
            if (!with(LocationTracker) { context.isNetworkAvailable() }) {
                postValue(false)
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        registerCallback()
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun registerCallback() {
        // Gives observers an initial false when nothing is active; onAvailable later switches it
        // to true.
        if (connectivityManager.activeNetwork == null) {
            postValue(false)
        }
        // Matches networks with the internet and validated capabilities; the several transport
        // types are alternatives, so cellular, Wi-Fi or Ethernet each qualify.
        val request = NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        }.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }
}
