package app.files

import java.nio.file.Files
import java.nio.file.Path

/**
 * Functions for listing the entries of a directory [Path].
 */
internal abstract class PathGlobs : PathUtilsBase() {
    /**
     * The directory stream is closed by use before returning, so the returned list holds no open
     * directory handle.
     */
    companion object {
        /**
         * Returns a list of path names that match [glob] in the [dir] directory path.
         *
         * @param dir the path of directory to search
         * @return the list of paths whose names match the specified glob
         * @throws IOException an I/O error occurs
         */
        @JvmStatic
        fun listFiles(dir: Path, glob: String = "*"): List<Path> =
            Files.newDirectoryStream(dir, glob).use { it.toList() }
    }
}
