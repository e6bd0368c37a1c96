/*
 * Implements CanvasDrawer by forwarding every drawing, clipping and transform call to one
 * android.graphics.Canvas held in a mutable field. The field starts as the shared canvas from
 * CanvasHelper, and setCanvas retargets it. Paths must be AndroidPath instances, and paints are
 * converted with asFrameworkPaint. Callers must pair each save or saveLayer with a later restore.
 */
package app.graphics.canvas

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import app.graphics.clip.ClipOp
import app.graphics.geometry.IntOffset
import app.graphics.options.DefaultOptions

internal class AndroidCanvasDrawer : CanvasDrawer {
    /**
     * Until setCanvas is called, every drawer created here draws into the same shared Canvas
     * instance that CanvasHelper holds.
     */
    private var canvas: Canvas = CanvasHelper.getSharedCanvas()

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(
            left,
            top,
            right,
            bottom,
            clipOp.toRegionOp()
        )
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun clipPath(path: Path, clipOp: Int) {
        // Throws UnsupportedOperationException when the path is not an AndroidPath or yields no
        // internal path; drawPath below applies the same rule.
        canvas.clipPath((path as? AndroidPath)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            clipOp.toRegionOp()
        )
    }

    override fun scale(sx: Float, sy: Float) {
        canvas.scale(sx, sy)
    }

    /**
     * For example, x = 1f and y = 2f give center 0x3F800000_40000000, so the shift yields bits
     * 0x3F800000 (1f) and the mask yields 0x40000000 (2f).
     */
    override fun drawCircle(center: Long, radius: Float, paint: Paint) {
        // The center packs the x float bits in the high 32 bits and the y float bits in the low 32 bits.
        canvas.drawCircle(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            radius,
            paint.asFrameworkPaint()
        )
    }

    override fun drawPath(path: Path, paint: Paint) {
        canvas.drawPath(
            (path as? AndroidPath)?.internalPath
                ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            paint.asFrameworkPaint()
        )

    }

    /**
     * Pushes an offscreen layer bounded by the four edges of the options, using this paint when
     * composited; a matching restore call pops it.
     */
    override fun saveLayer(bounds: DefaultOptions, paint: Paint) {
        canvas.saveLayer(
            bounds.left(),
            bounds.top(),
            bounds.right(),
            bounds.bottom(),
            paint.asFrameworkPaint(),
            Canvas.ALL_SAVE_FLAG
        )
    }

    override fun restore() {
        canvas.restore()
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    ) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.asFrameworkPaint())
    }

    /**
     * enableZ and disableZ toggle Z support on whichever canvas is current at call time, so a
     * later setCanvas does not carry the setting over.
     */
    override fun enableZ() {
        CanvasZSupport.setZEnabled(canvas, true)
    }

    override fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        canvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint())
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)
    }

    override fun save() {
        canvas.save()
    }

    override fun disableZ() {
        CanvasZSupport.setZEnabled(canvas, false)
    }

    /**
     * Reused across drawImageRect calls so no Rect is allocated per draw; both are created
     * together on the first call.
     */
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null
    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: Paint
    ) {
        // Checking srcRect alone is enough because dstRect is assigned at the same moment, which
        // keeps both non-null assertions below valid.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        // Sizes pack the width in the high 32 bits and the height in the low 32 bits.
        canvas.drawBitmap(
            image.toAndroidBitmap(),
            srcRect!!.also {
                // For example, an offset at x 10, y 20 with size (30L shl 32) or 40 gives left 10,
                // top 20, right 40, bottom 60.
                it.left = IntOffset.getX(srcOffset)
                it.top = IntOffset.getY(srcOffset)
                it.right = IntOffset.getX(srcOffset) + (srcSize shr 32).toInt()
                it.bottom = IntOffset.getY(srcOffset) + (srcSize and 0xffffffffL).toInt()
            },
            dstRect!!.also {
                it.left = IntOffset.getX(dstOffset)
                it.top = IntOffset.getY(dstOffset)
                it.right = IntOffset.getX(dstOffset) + (dstSize shr 32).toInt()
                it.bottom = IntOffset.getY(dstOffset) + (dstSize and 0xffffffffL).toInt()
            },
            paint.asFrameworkPaint()
        )
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        paint: Paint
    ) {
        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            startAngle,
            sweepAngle,
            useCenter,
            paint.asFrameworkPaint()
        )
    }

    /**
     * CanvasHelper.toCanvas reads the current target through this getter, and its factory methods
     * set the target through setCanvas.
     */
    fun getCanvas(): Canvas = canvas

    fun setCanvas(canvas: Canvas) {
        this.canvas = canvas
    }

    /**
     * Only ClipOp.Difference maps to DIFFERENCE; every other value, including unknown ones,
     * intersects.
     */
    fun Int.toRegionOp(): Region.Op {
        return if (this == ClipOp.Difference) {
            Region.Op.DIFFERENCE
        } else {
            Region.Op.INTERSECT
        }
    }
}
