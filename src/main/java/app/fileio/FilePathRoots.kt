package app.fileio

import java.io.File

/**
 * With '/' as separator: "/a" gives 1, "//srv/vol/x" gives 10, "C:/x" gives 3, "C:" gives 2, and
 * "a/b" gives 0.
 */
internal fun getRootLength(path: String): Int {
    val sep = File.separatorChar
    val slash = path.indexOf(sep)

    // A slash at the start determines an UNC-paths or a root of the local filesystem
    if (slash == 0) {
        if (path.length > 1 && path[1] == sep) {
            // For UNC-paths the name and then the volume are delimited with the separator char
            val volumeIndex = path.indexOf(sep, 2)
            if (volumeIndex >= 0) {
                val rootIndex = path.indexOf(sep, volumeIndex + 1)
                if (rootIndex >= 0)
                    return rootIndex + 1
                // With no separator after the volume, the whole path is the root.
                return path.length
            }
        }
        // There is only the local root of the filesystem
        return 1
    }

    // A slash after a colon determines a root in a named partition.
    if (slash > 0 && path[slash - 1] == ':') {
        return slash + 1
    }

    // A colon at the end determines a root in a named partition
    if (slash == -1 && path.endsWith(':')) {
        return path.length
    }

    // There is no root at the beginning
    return 0
}

/**
 * Only paths with a root prefix count as absolute.
 */
val File.isAbsolute get() = getRootLength(path) > 0
