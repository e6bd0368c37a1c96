/*
 * Base IOException that keeps its files and reason, with the message built by describe.
 */
package app.fileio

import java.io.File
import java.io.IOException

abstract class FileIOException(
    val file: File, val otherFile: File?, val reason: String?
): IOException(describe(file, otherFile, reason))
