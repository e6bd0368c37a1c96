/*
 * Draws one bitmap at a geographic point on an osmdroid map, turned about the bitmap's own centre.
 * The setters only store values, and each draw pass reads them, so nothing shows until both a
 * location and an icon are set.
 */
package app.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

/**
 * The user's position on the map: the icon centred on the location, turned to the bearing.
 */
class CurrentLocationOverlay(context: Context) : Overlay(context) {
    private var location: GeoPoint? = null
    private var bearing = 0f
    private var icon: Bitmap? = null
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when the rotation resamples it.
     */
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * screenPoint and matrix are reused by every draw rather than allocated per frame.
     */
    private val screenPoint = Point()
    private val matrix = Matrix()

    fun setLocation(point: GeoPoint?) {
        location = point
    }

    fun setBearing(degrees: Float) {
        bearing = degrees
    }

    fun setIcon(bitmap: Bitmap) {
        icon = bitmap
    }

    override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) {
        // Only the non-shadow pass draws, so the icon is painted once per frame.
        if (shadow) return
        val point = location ?: return
        val bitmap = icon ?: return
        mapView.projection.toPixels(point, screenPoint)
        matrix.reset()
        // Order matters: the centre moves to the origin first so postRotate turns about it, then
        // the result moves to the screen point; e.g. a 40×40 icon is shifted by −20,−20, rotated,
        // then placed.
        matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
        matrix.postRotate(bearing)
        matrix.postTranslate(screenPoint.x.toFloat(), screenPoint.y.toFloat())
        canvas.drawBitmap(bitmap, matrix, paint)
    }
}
