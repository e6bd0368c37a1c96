package app.geo

import android.location.Location
import app.core.RemoteConfig
import com.library.locationlistener.data.remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The device's rough location from the IP-location API (remote config "ip_location_url", with
 * "ip_location_key" sent as the key). Used where no location permission is given.
 */
object LocationSource {

    /**
     * Success carries the location, or null when the API answered without a usable one; failure
     * carries the error (also when no API address is configured).
     */
    suspend fun awaitLocation(): Result<Location?> = runCatching {
        val baseUrl = RemoteConfig.getString("ip_location_url")
        require(baseUrl.isNotBlank()) { "No IP-location API configured" }
        val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        val key = RemoteConfig.getString("ip_location_key")
        val response = api.getIpFromApi(key)
        val body = response.body()
        if (!response.isSuccessful || body == null || body.status == "fail") {
            null
        } else {
            Location("ip").apply {
                latitude = body.lat
                longitude = body.lon
            }
        }
    }
}
