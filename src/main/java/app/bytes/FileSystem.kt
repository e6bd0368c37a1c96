/*
 * Adds a metadata lookup to okio file systems that throws FileNotFoundException when the path is
 * missing.
 */
package app.bytes

import java.io.FileNotFoundException
import okio.FileMetadata
import okio.FileSystem
import okio.Path

internal fun FileSystem.metadataOrThrow(path: Path): FileMetadata = metadataOrNull(path)
  ?: throw FileNotFoundException("no such file: $path")
