/*
 * File exception whose message combines the file, an optional second file and a reason.
 */
package app.fileio

import java.io.File

class DetailedFileException(
    file: File,
    other: File? = null,
    reason: String? = null
): FileIOException(file, other, reason)
