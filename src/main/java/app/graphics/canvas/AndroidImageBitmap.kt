/*
 * Adapts an Android Bitmap to ImageBitmap by reading size, config and draw preparation straight
 * from the wrapped bitmap.
 */
package app.graphics.canvas

import android.graphics.Bitmap

/**
 * [ImageBitmap] backed by an Android [Bitmap].
 */
class AndroidImageBitmap(private val bitmap: Bitmap) : ImageBitmap {

    override fun prepareToDraw() {
        bitmap.prepareToDraw()
    }

    override fun getPixelFormat(): Int {
        // The non-null assertion throws if the bitmap reports no config.
        return toPixelFormat(bitmap.config!!)
    }

    /**
     * Get android bitmap.
     */
    fun getBitmap(): Bitmap = bitmap

    override val height: Int
        get() = bitmap.height
    override val width: Int
        get() = bitmap.width
}
