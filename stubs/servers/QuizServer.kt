package servers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Local replacement for the project's quiz server: GET v1/new_quiz_supported answers the
 * supported countries, GET v1/{endPoint} the quiz set of that end point, both from
 * data/quiz.json, where "{base}" stands for this server's address; paths under img/ and audio/ answer a
 * one-pixel picture and a short silent sound. Runs on 127.0.0.1 on a free port.
 */
class QuizServer(dataFile: File = File("stubs/servers/data/quiz.json")) {
    private val data: JsonObject = Gson().fromJson(dataFile.readText(), JsonObject::class.java)
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Base URL with its trailing slash, for the app's quiz-server setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The paths asked for so far. */
    val requests = mutableListOf<String>()

    fun start(): QuizServer {
        server.createContext("/v1/") { exchange -> exchange.use { answerJson(it) } }
        server.createContext("/img/") { exchange -> exchange.use { answer(it, 200, "image/png", PNG) } }
        server.createContext("/audio/") { exchange -> exchange.use { answer(it, 200, "audio/wav", WAV) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answerJson(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        synchronized(requests) { requests.add(path) }
        val name = path.removePrefix("/v1/")
        val body: JsonElement? = when {
            exchange.requestMethod != "GET" -> null
            name == "new_quiz_supported" -> data.get("countries")
            else -> data.getAsJsonObject("quizzes").get(name)
        }
        if (body == null) {
            answer(exchange, 404, "application/json", "{\"message\":\"unknown end point\"}".toByteArray())
        } else {
            answer(exchange, 200, "application/json", body.toString().replace("{base}", url).toByteArray())
        }
    }

    private fun answer(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        val PNG: ByteArray = onePixelPng()
        val WAV: ByteArray = silentWav()

        fun onePixelPng(): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            chunk(out, "IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0))
            val deflater = Deflater().apply { setInput(byteArrayOf(0, 0x1E, 0x88.toByte(), 0xE5.toByte())); finish() }
            val buf = ByteArray(64)
            chunk(out, "IDAT", buf.copyOf(deflater.deflate(buf)))
            chunk(out, "IEND", ByteArray(0))
            return out.toByteArray()
        }

        fun chunk(out: ByteArrayOutputStream, type: String, body: ByteArray) {
            fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
            out.write(int(body.size))
            val typed = type.toByteArray() + body
            out.write(typed)
            out.write(int(CRC32().apply { update(typed) }.value.toInt()))
        }

        fun silentWav(): ByteArray {
            val samples = 800
            val out = ByteArrayOutputStream()
            fun le(v: Int, n: Int) = ByteArray(n) { (v ushr (8 * it)).toByte() }
            out.write("RIFF".toByteArray()); out.write(le(36 + samples * 2, 4)); out.write("WAVE".toByteArray())
            out.write("fmt ".toByteArray()); out.write(le(16, 4)); out.write(le(1, 2)); out.write(le(1, 2))
            out.write(le(8000, 4)); out.write(le(16000, 4)); out.write(le(2, 2)); out.write(le(16, 2))
            out.write("data".toByteArray()); out.write(le(samples * 2, 4)); out.write(ByteArray(samples * 2))
            return out.toByteArray()
        }
    }
}
