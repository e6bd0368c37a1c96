package servers

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Local replacement for the project's traffic-sign server (GET v1/get_traffic_signs_1{suffix}
 * with a projectId header). The sign lists come from data/traffic-signs.json, one list per
 * suffix ("" for the common list, "_germany", "_en", ...); each sign's img_url points at a one-pixel
 * image this server also serves. Runs on 127.0.0.1 on a free port.
 */
class TrafficSignServer(dataFile: File = File("stubs/servers/data/traffic-signs.json")) {
    private val lists: JsonObject = Gson().fromJson(dataFile.readText(), JsonObject::class.java)
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Base URL with its trailing slash, for the app's signs-server setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The requests answered so far, as "path projectId". */
    val requests = mutableListOf<String>()

    fun start(): TrafficSignServer {
        server.createContext("/v1/") { exchange -> exchange.use { answerList(it) } }
        server.createContext("/img/") { exchange -> exchange.use { answerImage(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answerList(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val projectId = exchange.requestHeaders.getFirst("projectId")
        synchronized(requests) { requests.add("$path $projectId") }
        val prefix = "/v1/get_traffic_signs_1"
        val list = if (path.startsWith(prefix)) lists.getAsJsonArray(path.removePrefix(prefix)) else null
        when {
            projectId.isNullOrEmpty() -> send(exchange, 400, "text/plain", "projectId header missing".toByteArray())
            list == null -> send(exchange, 404, "text/plain", "no such list".toByteArray())
            else -> {
                val out = JsonArray()
                list.forEach { item ->
                    val sign = item.asJsonObject.deepCopy()
                    sign.addProperty("img_url", "${url}img/${sign.get("id").asString}.png")
                    out.add(sign)
                }
                send(exchange, 200, "application/json", out.toString().toByteArray())
            }
        }
    }

    private fun answerImage(exchange: HttpExchange) =
        send(exchange, 200, "image/png", ONE_PIXEL_PNG)

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private companion object {
        /** A 1x1 red PNG. */
        val ONE_PIXEL_PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
        )
    }
}
