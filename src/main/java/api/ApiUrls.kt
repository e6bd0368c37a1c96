package api

import app.core.RemoteConfig

/**
 * Where the app's own servers are: remote-config settings (full base URLs ending in "/"). With no
 * value set, the loopback address below, where nothing answers unless a local replacement runs.
 */
object ApiUrls {
    const val SIGNS_URL_KEY = "traffic_signs_api_url"
    const val TIRE_URL_KEY = "tire_api_url"
    private const val UNSET = "http://127.0.0.1/"

    @JvmStatic
    fun signsBaseUrl(): String = setting(SIGNS_URL_KEY)

    @JvmStatic
    fun baseUrl(): String = setting(TIRE_URL_KEY)

    @JvmStatic
    fun creditUrl(): String = baseUrl() + "v1/credits"

    private fun setting(key: String): String = RemoteConfig.getString(key).ifEmpty { UNSET }
}
