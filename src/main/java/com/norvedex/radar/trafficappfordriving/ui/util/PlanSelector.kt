/*
 * Keeps the paywall's products as a state flow of Item rows, sorted with
 * SubscriptionPeriodComparator, with one of them marked selected and possibly one marked
 * recommended. setProducts builds the list and chooses the selection. select replaces the list
 * with new Items that move the selected flag and keep the recommended flags. Collectors of flow()
 * receive each replacement, and selectedItem reads the current value. formatPeriod turns an Item's
 * period into a plural string resource.
 */
package com.norvedex.radar.trafficappfordriving.ui.util

import android.content.Context
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.norvedex.radar.trafficappfordriving.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The paywall's plans, longest period first, with one selected: at first the plan of the given
 * period (recommended), else the first one.
 */
class PlanSelector(private val recommendedPeriod: PlanPeriod) {

    /**
     * Only the unit is matched against a product's period, not the number of units, so a 3-month
     * plan still counts as MONTH.
     */
    enum class PlanPeriod(val unit: AdaptyPeriodUnit) {
        WEEK(AdaptyPeriodUnit.WEEK),
        MONTH(AdaptyPeriodUnit.MONTH),
        YEAR(AdaptyPeriodUnit.YEAR),
    }

    /** Rank of each period unit for SubscriptionPeriodComparator: day 1, week 2, month 3, year 4. */
    object PeriodUnitSwitchMap {
        @JvmField
        val `$SwitchMap$com$adapty$models$AdaptyPeriodUnit` = IntArray(AdaptyPeriodUnit.values().size).also {
            it[AdaptyPeriodUnit.DAY.ordinal] = 1
            it[AdaptyPeriodUnit.WEEK.ordinal] = 2
            it[AdaptyPeriodUnit.MONTH.ordinal] = 3
            it[AdaptyPeriodUnit.YEAR.ordinal] = 4
        }
    }

    /**
     * Immutable, so a change of selection builds new Items instead of changing existing ones.
     */
    class Item(private val product: AdaptyPaywallProduct, private val selected: Boolean, private val recommended: Boolean) {
        fun product() = product
        fun isSelected() = selected
        fun isRecommended() = recommended
        fun title(context: Context): String = product.localizedTitle
        fun price(): String = product.price.localizedString
        fun period(): AdaptyProductSubscriptionPeriod? = product.subscriptionDetails?.subscriptionPeriod
    }

    /**
     * Starts empty, so selectedItem is null until setProducts runs; each change assigns a whole
     * new list so the StateFlow emits it.
     */
    private val items = MutableStateFlow<List<Item>>(emptyList())

    fun setProducts(products: List<AdaptyPaywallProduct>) {
        val sorted = products.sortedWith(SubscriptionPeriodComparator())
        val recommended = sorted.firstOrNull { it.subscriptionDetails?.subscriptionPeriod?.unit == recommendedPeriod.unit }
        // With no product of the recommended unit, the first sorted product is selected and none
        // is recommended; an empty list leaves nothing selected.
        val selected = recommended ?: sorted.firstOrNull()
        // === compares instances, so only the exact objects found above are flagged, never an
        // equal but distinct copy.
        items.value = sorted.map { Item(it, it === selected, it === recommended) }
    }

    fun flow(): Flow<List<Item>> = items

    /**
     * Null before setProducts, for an empty product list, or after select got an item whose
     * product is not in the list.
     */
    fun selectedItem(): Item? = items.value.firstOrNull { it.isSelected() }

    fun select(item: Item) {
        // Matching is by product instance, so passing an Item whose product is not in the current
        // list clears the selection.
        items.value = items.value.map { Item(it.product(), it.product() === item.product(), it.isRecommended()) }
    }

    /** "1 week", "3 months"...; null for a product without a known period. */
    fun formatPeriod(context: Context, period: AdaptyProductSubscriptionPeriod?): String? {
        period ?: return null
        val res = when (period.unit) {
            AdaptyPeriodUnit.DAY -> R.plurals.plan_period_day
            AdaptyPeriodUnit.WEEK -> R.plurals.plan_period_week
            AdaptyPeriodUnit.MONTH -> R.plurals.plan_period_month
            AdaptyPeriodUnit.YEAR -> R.plurals.plan_period_year
            else -> return null
        }
        // numberOfUnits is both the plural quantity and the format argument: MONTH with 3 picks
        // the plural form for 3 and fills in 3.
        return context.resources.getQuantityString(res, period.numberOfUnits, period.numberOfUnits)
    }
}
