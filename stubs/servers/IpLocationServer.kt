package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Local replacement for the project's IP-location API. GET json?key=K answers the location of
 * the caller's address, looked up by address prefix in data/ip-locations.csv, in the API's fields
 * (status, lat, lon, city, regionName, country, countryCode, timezone, query). A missing key or
 * an address no line covers answers {"status":"fail"}. Runs on 127.0.0.1 on a free port.
 */
class IpLocationServer(dataFile: File = File("stubs/servers/data/ip-locations.csv")) {
    private val rows: List<List<String>> = dataFile.readLines()
        .map { it.trim() }
        .filter { it.isNotEmpty() && !it.startsWith("#") }
        .map { it.split(",") }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Base URL with its trailing slash, for the app's "ip_location_url" setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): IpLocationServer {
        server.createContext("/json") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val key = exchange.requestURI.rawQuery.orEmpty().split("&")
            .firstOrNull { it.startsWith("key=") }?.substringAfter("key=").orEmpty()
        val address = exchange.remoteAddress.address.hostAddress
        val row = rows.firstOrNull { address.startsWith(it[0]) }
        val body = if (key.isBlank() || row == null) {
            "{\"status\":\"fail\",\"query\":\"$address\"}"
        } else {
            "{\"status\":\"success\",\"lat\":${row[1]},\"lon\":${row[2]},\"city\":\"${row[3]}\"," +
                "\"regionName\":\"${row[4]}\",\"country\":\"${row[5]}\",\"countryCode\":\"${row[6]}\"," +
                "\"timezone\":\"${row[7]}\",\"query\":\"$address\"}"
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
