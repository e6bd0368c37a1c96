/*
 * Acts as a two-argument callback that selects an item on the controller and then refreshes it,
 * but only when the filter rejects the resolver's key.
 */
package capture

import filtering.ItemFilter
import adunit.AdUnitResolver

class SelectionHandler(
    private val filter: ItemFilter,
    private val outer: SelectionController
) : Function2<Int, AdUnitResolver,
        Unit> {
    override fun invoke(p1: Int, p2: AdUnitResolver) {
        val matcher = filter.matcher()
        // A key that the matcher matches is ignored. Otherwise select runs before refresh, so the
        // refresh sees the new selection.
        if (!matcher.matches(p2.key())) {
            outer.select(p1, p2)
            outer.refresh()
        }
    }
}
