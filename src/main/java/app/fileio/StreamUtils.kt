/*
 * Stream helpers that copy all of an input stream to an output stream, or into a byte array.
 */
package app.fileio

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

internal fun InputStream.copyTo(out: OutputStream, bufferSize: Int = 8192): Long {
    var bytesCopied = 0L
    val buffer = ByteArray(bufferSize)
    // read returns -1 at end of stream, which ends the loop and the copy.
    var bytes = read(buffer)

    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }

    return bytesCopied
}

internal fun InputStream.readBytes(): ByteArray {
    // Starts at the default buffer size, or at available() when that is larger, so fewer regrowths
    // are needed.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
