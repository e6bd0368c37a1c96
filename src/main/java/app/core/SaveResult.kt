/*
 * The outcome of a save: a content Uri with an optional file, the failure cause, or a need for
 * write permission.
 */
package app.core

import android.net.Uri
import java.io.File

sealed interface SaveResult {
    data class Success(val uri: Uri, val file: File?) : SaveResult
    data class Failed(val exception: Throwable) : SaveResult
    data object NeedWritePermission : SaveResult
}
