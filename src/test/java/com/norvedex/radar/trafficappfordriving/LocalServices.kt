package com.norvedex.radar.trafficappfordriving

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.IpLocationServer
import servers.PlaceSearchServer
import servers.QuizServer
import servers.RoutingServer
import servers.TileServer
import servers.TireServer
import servers.TrafficSignServer
import java.io.File

/**
 * The host's bring-up for a run from the start: starts each replacement server of stubs/servers on
 * 127.0.0.1 and serves their addresses, with ad unit ids of the network's form, as the Remote
 * Config values a console would deploy; then starts the app (the test class runs with a lazy
 * application), whose own fetch activates them over its defaults, and puts the device on a Wi-Fi
 * network with internet access.
 */
object LocalServices {
    fun start(): Application {
        val routing = RoutingServer(File("stubs/servers/data/routing-profiles.txt")).apply { start() }
        val places = PlaceSearchServer(File("stubs/servers/data/places.csv")).apply { start() }
        FirebaseRemoteConfig.serve(
            mapOf(
                "quiz_api_url" to QuizServer().start().url,
                "traffic_signs_api_url" to TrafficSignServer().start().url,
                "tire_api_url" to TireServer().start().url,
                "osmdroid_url" to TileServer().start().url,
                "routing_api_url" to routing.baseUrl(),
                "place_search_api_url" to places.baseUrl(),
                "ip_location_url" to IpLocationServer().start().url,
                "ip_location_key" to "local",
                "app_lovin_app_open_id" to "0a0a0a0a0a0a0a01",
                "app_lovin_interstitial_id" to "0a0a0a0a0a0a0a02",
                "app_lovin_onresume_open_id" to "0a0a0a0a0a0a0a03",
                "app_lovin_rewarded_id" to "0a0a0a0a0a0a0a04",
            )
        )
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return app
    }
}
