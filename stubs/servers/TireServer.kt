package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Locale
import javax.imageio.ImageIO

/**
 * Local replacement for the project's tire-measurement server. GET v1/credits answers
 * {"remainingCredits": n} for the user named by the Authorization header; POST v1/messages
 * (multipart, one image part) measures the photo and answers pieces
 * {"threadId","timestamp","message"} separated by blank lines. The measurement: the photo is cut
 * into three vertical stripes, each stripe's darkness gives a tread depth (black = max_depth
 * millimeters), and the tire is "usable" when every depth reaches the limit. A request without a
 * readable image gets guidance instead. Settings come from data/tire-service.txt; each
 * measurement uses up one credit. Runs on 127.0.0.1 on a free port.
 */
class TireServer(settingsFile: File = File("stubs/servers/data/tire-service.txt")) {
    private val settings: Map<String, String> = settingsFile.readLines()
        .map { it.trim() }
        .filter { it.isNotEmpty() && !it.startsWith("#") }
        .associate { line -> line.substringBefore(' ') to line.substringAfter(' ').trim() }
    private val startCredits = settings.getValue("credits").toInt()
    private val limit = settings.getValue("limit").toDouble()
    private val maxDepth = settings.getValue("max_depth").toDouble()
    private val credits = HashMap<String, Int>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** How many photos were measured so far. */
    @Volatile
    var measured = 0
        private set

    /** Base URL with its trailing slash, for the app's tire-server setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): TireServer {
        server.createContext("/v1/credits") { exchange -> exchange.use { answerCredits(it) } }
        server.createContext("/v1/messages") { exchange -> exchange.use { answerMessage(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun user(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotBlank() }

    private fun answerCredits(exchange: HttpExchange) {
        val user = user(exchange) ?: return send(exchange, 401, "no user")
        val left = synchronized(credits) { credits.getOrPut(user) { startCredits } }
        send(exchange, 200, "{\"remainingCredits\":$left}")
    }

    private fun answerMessage(exchange: HttpExchange) {
        val user = user(exchange) ?: return send(exchange, 401, "no user")
        val left = synchronized(credits) { credits.getOrPut(user) { startCredits } }
        if (left <= 0) return send(exchange, 402, "no credits left")
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val image = firstFilePart(exchange.requestBody.readBytes(), type)
            ?.let { runCatching { ImageIO.read(ByteArrayInputStream(it)) }.getOrNull() }
        val thread = "thread-${System.nanoTime()}"
        val message = if (image == null) {
            "The photo shows no tire tread. Follow the guidance: hold the camera close to the tread."
        } else {
            synchronized(credits) {
                credits[user] = left - 1
                measured++
            }
            val depths = (0 until 3).map { stripe ->
                val x0 = image.width * stripe / 3
                val x1 = maxOf(x0 + 1, image.width * (stripe + 1) / 3)
                var sum = 0.0
                var n = 0
                for (x in x0 until minOf(x1, image.width)) for (y in 0 until image.height) {
                    val rgb = image.getRGB(x, y)
                    sum += ((rgb shr 16 and 255) + (rgb shr 8 and 255) + (rgb and 255)) / (3 * 255.0)
                    n++
                }
                maxDepth * (1.0 - sum / n)
            }
            val status = if (depths.all { it >= limit }) "Usable" else "Not Usable"
            "1. Tread depths: " + depths.joinToString(", ") { String.format(Locale.US, "%.1f millimeters", it) } +
                "\n2. Status: $status" +
                "\n3. A tire must be replaced below ${String.format(Locale.US, "%.1f", limit)} millimeters."
        }
        val pieces = message.chunked(40).mapIndexed { i, part ->
            "{\"threadId\":\"$thread\",\"timestamp\":\"$i\",\"message\":${quote(part)}}"
        }
        send(exchange, 200, pieces.joinToString("\n\n"))
    }

    /** The content of the first part that carries a file name, or null. */
    private fun firstFilePart(body: ByteArray, contentType: String): ByteArray? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return null
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (!head.contains("filename=")) continue
            return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    private fun quote(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
