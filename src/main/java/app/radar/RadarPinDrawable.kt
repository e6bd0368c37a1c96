/*
 * Draws a radar pin for osmdroid markers: a pin image centred in its bounds, a distance label and
 * the "km" unit over it, and for saved pins a remove icon above it. The constructor text decides
 * everything at creation. A "saved" prefix selects the saved pin image and loads the remove icon,
 * and the first space-separated word becomes the label. The size comes from the pin image alone,
 * so the marker reserves space only for the pin.
 */
package app.radar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.res2.DrawableIds

internal class RadarPinDrawable(
    private val context: Context,
    private val text: String
) : Drawable() {

    private val paint = Paint()
    private val textBounds = Rect()

    private var pinDrawable: Drawable? = null
    private var removeIcon: Drawable? = null

    private var saved = false
    private val unit = "km"

    /**
     * Takes the first word of text, e.g. "saved_1.2 km" gives "saved_1.2", and draw then shows the
     * part after the underscore, 1.2.
     */
    var label: String = text.split(" ")[0]

    init {
        paint.color = Color.BLACK
        // 10 sp converted to pixels for the current display density.
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10f,
            context.resources.displayMetrics
        )
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER

        paint.getTextBounds(text, 0, text.length, textBounds)

        saved = text.startsWith("saved")

        pinDrawable = if (saved) {
            ContextCompat.getDrawable(context, DrawableIds.saved_pin_radar)
        } else {
            ContextCompat.getDrawable(context, DrawableIds.pin_radar)
        }

        if (saved) {
            removeIcon = ContextCompat.getDrawable(context, DrawableIds.radar_ic_remove_radar)
        }

        pinDrawable?.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val x = b.exactCenterX()
        val y = b.exactCenterY()

        // draw pin; without it nothing is drawn
        val pin = pinDrawable ?: return
        val w = pin.intrinsicWidth
        val h = pin.intrinsicHeight

        // The pin is centred on the bounds centre at its intrinsic size, whatever size the bounds
        // are.
        val left = (x - w / 2).toInt()
        val top = y - h / 2
        val right = (x + w / 2).toInt()
        val bottom = (y + h / 2).toInt()

        pin.setBounds(left, top.toInt(), right, bottom)
        pin.draw(canvas)

        val baseline = y - (paint.descent() + paint.ascent()) / 2
        var dText = label.contains("_")
        var text = if(dText) label.split("_")[1] else label
        canvas.drawText(text, x, baseline - textBounds.height(), paint)

        paint.getTextBounds(unit, 0, unit.length, textBounds)
        canvas.drawText(
            unit,
            x,
            baseline + textBounds.height() - textBounds.height(),
            paint
        )

        if (saved) {
            removeIcon?.let { icon ->
                // remove icon sits above the pin
                val iconSize = 80
                val iconLeft = (x - iconSize / 2).toInt()
                val iconTop = (top - iconSize).toInt()

                icon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize)
                icon.draw(canvas)
            }
        }
    }

    /**
     * Zero when the pin image could not be loaded.
     */
    override fun getIntrinsicWidth(): Int {
        return pinDrawable?.intrinsicWidth ?: 0
    }

    override fun getIntrinsicHeight(): Int {
        return pinDrawable?.intrinsicHeight ?: 0
    }

    /**
     * Alpha and colour filter are passed to the paint and to both child drawables, so the text and
     * the images change together.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        pinDrawable?.alpha = alpha
        removeIcon?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        pinDrawable?.colorFilter = colorFilter
        removeIcon?.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
