/*
 * Robolectric tests of fetchLocation against a local IP location server. The server starts when
 * JUnit builds each test instance and stops after the test. The fetch helper marks the network as
 * connected, points remote config at the server with a given key, runs the lookup, and returns the
 * location and error passed to onLocationResult. A non-empty key gets a location back; an empty
 * key gets an error and no location.
 */
package app.location

import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.RemoteConfig
import app.guide.RemoteDefaults
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.IpLocationServer

@RunWith(RobolectricTestRunner::class)
class FetchLocationTest {
    private val server = IpLocationServer().start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    /**
     * Gives the active network the internet capability in the shadow ConnectivityManager, so
     * connectivity checks see a connection.
     */
    private fun connect() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun fetch(key: String): Pair<Location?, Throwable?> {
        connect()
        RemoteConfig.initialize(
            context,
            RemoteDefaults.getDefaults() + mapOf("ip_location_url" to server.url, "ip_location_key" to key),
        )
        // Starts as a pair of nulls, so a callback that never runs shows up as both values null.
        var result: Pair<Location?, Throwable?> = null to null
        // runBlocking waits until the suspending fetchLocation returns before result is read.
        runBlocking {
            fetchLocation(context, object : LocationListener {
                // Location updates are ignored; only the final result is checked.
                override fun onLocationChanged(location: Location) = Unit
                override fun onLocationResult(location: Location?, error: Throwable?) {
                    result = location to error
                }
            })
        }
        return result
    }

    @Test
    fun ipLocationAnswersTheCallersPlace() {
        val (location, error) = fetch("test-key")
        assertNull(error)
        assertEquals(52.52, location!!.latitude, 1e-6)
        assertEquals(13.405, location.longitude, 1e-6)
    }

    @Test
    fun refusedLookupReportsAnError() {
        val (location, error) = fetch("")
        assertNull(location)
        assertNotNull(error)
    }
}
