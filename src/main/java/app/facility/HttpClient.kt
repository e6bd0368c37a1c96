package app.facility

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain GET for the place-search server.
 */
object HttpClient {

    /** The response body; throws IOException when the server does not answer 200. */
    fun get(url: String, userAgent: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("User-Agent", userAgent)
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
