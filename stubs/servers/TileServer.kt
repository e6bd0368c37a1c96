package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * Local replacement for the map tile server: GET {z}/{x}/{y}.png answers a 256-pixel PNG tile
 * whose colour is computed from the tile's coordinates (neighbouring tiles differ), anything else
 * 404. Runs on 127.0.0.1 on a free port.
 */
class TileServer {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Base URL with its trailing slash, for the app's tile URL setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The tiles asked for so far, as "z/x/y". */
    val requests = mutableListOf<String>()

    fun start(): TileServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val match = Regex("^/(\\d+)/(\\d+)/(\\d+)\\.png$").find(exchange.requestURI.path)
        val z = match?.groupValues?.get(1)?.toInt()
        val x = match?.groupValues?.get(2)?.toLong()
        val y = match?.groupValues?.get(3)?.toLong()
        if (z == null || x == null || y == null || x >= (1L shl z) || y >= (1L shl z)) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        synchronized(requests) { requests.add("$z/$x/$y") }
        // Every pixel of a tile has one colour, unlike a real tile server, which draws map
        // content; only the parity of x+y and the zoom change it, e.g. 3/2/5 has an odd sum, so
        // red and blue are 0xD0 and green is 0xF0 - 12 = 0xE4.
        val shade = if ((x + y) % 2 == 0L) 0xE8 else 0xD0
        val bytes = tile(shade, 0xF0 - z * 4, shade)
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun tile(r: Int, g: Int, b: Int): ByteArray {
        val size = 256
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(r); raw.write(g); raw.write(b) }
        }
        val packed = ByteArrayOutputStream()
        DeflaterOutputStream(packed).use { it.write(raw.toByteArray()) }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(out, "IHDR", int(size) + int(size) + byteArrayOf(8, 2, 0, 0, 0))
        chunk(out, "IDAT", packed.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())

    private fun chunk(out: ByteArrayOutputStream, type: String, body: ByteArray) {
        out.write(int(body.size))
        val typed = type.toByteArray() + body
        out.write(typed)
        out.write(int(CRC32().apply { update(typed) }.value.toInt()))
    }
}
