package app.graphics.canvas

import android.graphics.Canvas

/**
 * Wraps Android canvases as [CanvasDrawer]s.
 */
object CanvasHelper {

    /**
     * Recycled canvas.
     */
    private val sharedCanvas = Canvas()

    /**
     * Creates a [CanvasDrawer] that draws into the given image bitmap.
     */
    fun fromImageBitmap(imageBitmap: ImageBitmap): CanvasDrawer {
        // Each call builds a new Canvas over the bitmap, so drawing changes that bitmap's pixels.
        // The platform rejects an immutable bitmap here.
        return AndroidCanvasDrawer()
            .apply {
                val bmp = imageBitmap.toAndroidBitmap()
                setCanvas(Canvas(bmp))
            }
    }

    /**
     * Creates a [CanvasDrawer] that draws into the given canvas.
     */
    fun fromCanvas(canvas: Canvas): CanvasDrawer {
        val drawer = AndroidCanvasDrawer()
        drawer.setCanvas(canvas)
        return drawer
    }

    /**
     * Get recycled canvas.
     */
    fun getSharedCanvas(): Canvas {
        // The same instance is returned on every call.
        return sharedCanvas
    }

    /**
     * To Canvas.
     */
    fun toCanvas(canvasDrawer: CanvasDrawer): Canvas {
        // This throws ClassCastException for any drawer that is not an AndroidCanvasDrawer.
        return (canvasDrawer as AndroidCanvasDrawer).getCanvas()
    }

}
