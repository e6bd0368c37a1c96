package storage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import app.core.getProviderAuthority
import java.io.File
import java.io.FileOutputStream

/**
 * Saves what a view shows as a PNG in the app's pictures folder and shares saved files through
 * the app's FileProvider.
 */
class ImageSaver(private val context: Context) {

    /**
     * Draws [view] at its laid-out size into [fileName]; gives the file's path, or null when the
     * view has no size or the file could not be written.
     */
    fun saveView(view: View, fileName: String): String? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir, fileName)
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    fun shareFile(path: String) {
        val uri = FileProvider.getUriForFile(context, context.getProviderAuthority(), File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
