/*
 * Writes a bitmap as a quality-100 JPEG to one fixed cache file and returns a FileProvider content
 * Uri for it. Each call overwrites the previous image. A null bitmap gives Failed, while I/O or
 * provider errors are thrown rather than wrapped.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object BitmapSaver {

    suspend fun saveBitmapToCache(bitmap: Bitmap?, context: Context): SaveResult =
        withContext(Dispatchers.IO) {
            if (bitmap == null) {
                return@withContext SaveResult.Failed(Exception("bitmap null"))
            }

            val file = File(context.cacheDir, "image.jpg")

            FileOutputStream(file).use { stream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                stream
            )
            }

            val uri = FileProvider.getUriForFile(
                context,
                context.getProviderAuthority(),
                file
            )

            SaveResult.Success(uri, file)
        }
}
