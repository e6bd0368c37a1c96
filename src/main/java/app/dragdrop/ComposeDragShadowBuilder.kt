/*
 * Supplies the drag shadow that Android draws while a drag is in progress. The shadow's size comes
 * from a width and height packed into one Long, each passed through the density's B0 and j1. The
 * touch point is set to the centre of that size. For drawing, a new draw scope is pointed at the
 * shadow canvas, density, Ltr direction and packed size, and drawBlock runs between
 * shadowCanvas.p() and j(). Afterwards the scope's earlier values are written back.
 */
package app.dragdrop

import H1.d_2
import H1.t_2
import U0.E_2
import W0.a_2
import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * A [View.DragShadowBuilder] that draws the shadow with [drawBlock] on a fresh draw scope.
 *
 * @param drawBlock called to render the shadow
 */
internal class ComposeDragShadowBuilder(
    private val density: d_2,
    private val packedSize: Long,
    private val drawBlock: (a_2) -> Unit,
) : View.DragShadowBuilder() {

    /**
     * Width and height are decoded from packedSize. The touch point uses integer division, so a
     * 201x100 shadow is touched at (100, 50).
     */
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        with(density) {
            outShadowSize.set(
                B0(j1(packedSize.width)),
                B0(j1(packedSize.height))
            )
            outShadowTouchPoint.set(
                outShadowSize.x / 2,
                outShadowSize.y / 2
            )
        }
    }

    override fun onDrawShadow(canvas: Canvas) {
        val canvasDrawScope = a_2()
        val shadowCanvas = E_2.b(canvas)
        // The four values read through p() here are captured before being overwritten, so that
        // they can be restored after drawBlock returns.
        val previousDrawScope = canvasDrawScope.p()
        val previousDensity = previousDrawScope.a()
        val previousLayoutDirection = previousDrawScope.b()
        val previousCanvas = previousDrawScope.c()
        val previousSize = previousDrawScope.d()
        canvasDrawScope.p().let {
            it.j(density)
            it.k(t_2.Ltr)
            it.i(shadowCanvas)
            it.l(packedSize)
        }
        shadowCanvas.p()
        drawBlock(canvasDrawScope)
        shadowCanvas.j()
        canvasDrawScope.p().let {
            it.j(previousDensity)
            it.k(previousLayoutDirection)
            it.i(previousCanvas)
            it.l(previousSize)
        }
    }

    /**
     * The low 32 bits hold the float bits of the height. The high 32 bits, read by width below,
     * hold the width: a width of 10f is packed as 10f's bits shifted left 32.
     */
    private val Long.height: Float
        get() = Float.fromBits(toInt())

    private val Long.width: Float
        get() = Float.fromBits((this shr 32).toInt())
}
