/*
 * Builds an exception message, for example "a.txt -> b.txt: exists", leaving out whichever
 * optional part is null.
 */
package app.fileio

import java.io.File

fun describe(file: File, other: File?, reason: String?) : String {
    return StringBuilder(file.toString())
        .apply {
            if (other != null)
                append(" -> ").append(other)
            if (reason != null)
                append(": ").append(reason)
        }.toString()
}
