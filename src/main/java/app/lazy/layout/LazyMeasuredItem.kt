/*
 * Holds the result of one list measure pass. It exposes the visible items, sizes, paddings and
 * scroll state through ListLayoutInfo, and forwards the z_2 members to measureResult.
 * tryApplyScrollWithoutRemeasure is the only code that changes the scroll values, and it shifts
 * every visible and extra item in place. When it returns false, no state has been touched, so the
 * caller can do a full remeasure.
 */
package app.lazy.layout

import H1.s_2
import ed.O_2
import j1.z_2
import k0.p_2
import l0.j_2

class LazyMeasuredItem(
    override val visibleItems: List<VisibleItemInfo>,
    override val itemSize: Int,
    override val itemSpacing: Int,
    override val itemCount: Int,
    override val orientation: p_2,
    override val beforeContentPadding: Int,
    override val viewportEndOffset: Int,
    override val reverseLayout: Boolean,
    override val afterContentPadding: Int,
    val firstVisibleItem: VisibleItemInfo?,
    val currentItem: VisibleItemInfo?,
    currentItemOffsetFraction: Float,
    firstVisibleItemScrollOffset: Int,
    canScrollForward: Boolean,
    override val placement: j_2,
    measureResult: z_2,
    private val remeasureNeeded: Boolean,
    private val extraItemsBefore: List<VisibleItemInfo> = emptyList(),
    private val extraItemsAfter: List<VisibleItemInfo> = emptyList(),
    val coroutineScope: O_2
) : ListLayoutInfo, z_2 by measureResult {

    var currentItemOffsetFraction: Float = currentItemOffsetFraction
        private set

    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set

    var canScrollForward: Boolean = canScrollForward
        private set

    override val viewportSize: Long
        get() = s_2.a(width, height)

    override val viewportStartOffset: Int
        get() = -beforeContentPadding

    /**
     * A null first item counts as index 0, so in that case only a nonzero scroll offset makes this
     * true.
     */
    val canScrollBackward: Boolean
        get() = (firstVisibleItem?.index ?: 0) != 0 || firstVisibleItemScrollOffset != 0

    // Shifts all items by [delta] when the scroll stays within the current item; false means a remeasure is needed.
    fun tryApplyScrollWithoutRemeasure(delta: Int): Boolean {
        val itemSizeWithSpacing = itemSize + itemSpacing
        // When a remeasure is already pending or no item is visible, the method skips all of this
        // and returns false.
        if (!remeasureNeeded && visibleItems.isNotEmpty() && firstVisibleItem != null) {
            val newScrollOffset = firstVisibleItemScrollOffset - delta
            // The new offset must stay inside the first item. With size 100, spacing 10 and offset
            // 20, delta may range from -89 to 20.
            if (newScrollOffset >= 0 && newScrollOffset < itemSizeWithSpacing) {
                // A zero size plus spacing would divide by zero, so the fraction then stays
                // unchanged.
                val deltaFraction = if (itemSizeWithSpacing != 0) {
                    delta.toFloat() / itemSizeWithSpacing
                } else {
                    0f
                }
                val newFraction = currentItemOffsetFraction - deltaFraction
                // The current item's fraction must stay strictly between -0.5 and 0.5. For
                // example, 0.1 minus 15/110 gives about -0.036, which passes.
                if (currentItem != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                    val first = visibleItems.first()
                    val last = visibleItems.last()
                    // Each branch requires the distances from the first and last items to the
                    // padding or viewport edges to exceed the delta's magnitude. Otherwise false
                    // is returned and no state is touched.
                    val canApply = if (delta < 0) {
                        minOf(
                            first.offset + itemSizeWithSpacing - beforeContentPadding,
                            last.offset + itemSizeWithSpacing - viewportEndOffset
                        ) > -delta
                    } else {
                        minOf(
                            viewportStartOffset - first.offset,
                            viewportEndOffset - last.offset
                        ) > delta
                    }
                    if (canApply) {
                        currentItemOffsetFraction -= deltaFraction
                        firstVisibleItemScrollOffset -= delta
                        // Extra items before and after the visible ones move by the same delta, so
                        // all offsets stay consistent.
                        for (index in visibleItems.indices) {
                            visibleItems[index].applyScrollDelta(delta)
                        }
                        for (index in extraItemsBefore.indices) {
                            extraItemsBefore[index].applyScrollDelta(delta)
                        }
                        for (index in extraItemsAfter.indices) {
                            extraItemsAfter[index].applyScrollDelta(delta)
                        }
                        // A positive delta can only set canScrollForward to true; no path here
                        // clears it.
                        if (!canScrollForward && delta > 0) {
                            canScrollForward = true
                        }
                        return true
                    }
                }
            }
        }
        return false
    }
}
