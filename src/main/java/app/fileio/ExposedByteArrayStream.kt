/*
 * Byte stream whose getBuffer returns the internal array itself, not a copy.
 */
package app.fileio

import java.io.ByteArrayOutputStream

class ExposedByteArrayStream(size: Int): ByteArrayOutputStream(size) {
    fun getBuffer(): ByteArray = buf
}
