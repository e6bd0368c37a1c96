package capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a laid-out view into a bitmap: ViewCapture.with(context).from(view).capture { bitmap -> }.
 * A missing or unmeasured view gives no callback.
 */
class ViewCapture private constructor(private val context: Context) {
    private var view: View? = null

    fun from(view: View?): ViewCapture = apply { this.view = view }

    fun capture(onCaptured: (Bitmap) -> Unit) {
        val source = view ?: return
        if (source.width <= 0 || source.height <= 0) return
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        source.draw(Canvas(bitmap))
        onCaptured(bitmap)
    }

    companion object {
        fun with(context: Context): ViewCapture = ViewCapture(context)
    }
}
