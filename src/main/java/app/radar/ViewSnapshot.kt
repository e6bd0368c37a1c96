package app.radar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Renders a detached view into a bitmap at its own wrap-content size, so a map marker can show it.
 */
object ViewSnapshot {
    fun capture(view: View): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1),
            view.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
