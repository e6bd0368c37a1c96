/*
 * Sorts AdaptyPaywallProduct items by their subscription period unit. Each unit is looked up in
 * the switch map held by PlanSelector. Ranks 1 to 4 become orders 0 to 3, and any other rank or a
 * missing unit becomes Integer.MAX_VALUE. Because the orders are compared second-then-first, the
 * larger order sorts first, and products with no mapped unit come before all others. Products with
 * equal orders compare as 0, so their relative position depends only on the sort algorithm.
 */
package com.norvedex.radar.trafficappfordriving.ui.util;

import kotlin.comparisons.ComparisonsKt;

import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyPeriodUnit;
import com.adapty.models.AdaptyProductSubscriptionDetails;
import com.adapty.models.AdaptyProductSubscriptionPeriod;

import java.util.Comparator;

// Orders products by subscription period unit, in descending order of rank.
public final class SubscriptionPeriodComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Integer secondOrder;
        // The casts throw ClassCastException if either argument is not an AdaptyPaywallProduct.
        AdaptyProductSubscriptionDetails secondDetails = ((AdaptyPaywallProduct) second).getSubscriptionDetails();
        AdaptyPeriodUnit unit = null;
        AdaptyProductSubscriptionPeriod secondPeriod;
        AdaptyPeriodUnit secondUnit;
        // Missing subscription details or a missing period both leave the unit null.
        if (secondDetails != null && (secondPeriod = secondDetails.getSubscriptionPeriod()) != null) {
            secondUnit = secondPeriod.getUnit();
        } else {
            secondUnit = null;
        }
        int unitRank;
        if (secondUnit == null) {
            unitRank = -1;
        } else {
            // The unit's ordinal indexes the switch map, and the value found there drives the
            // order chosen below.
            unitRank = PlanSelector.PeriodUnitSwitchMap.$SwitchMap$com$adapty$models$AdaptyPeriodUnit[secondUnit.ordinal()];
        }

        if (unitRank == 1) {
            secondOrder = 0;
        } else if (unitRank == 2) {
            secondOrder = 1;
        } else if (unitRank == 3) {
            secondOrder = 2;
        } else if (unitRank == 4) {
            secondOrder = 3;
        } else {
            // Unmapped ranks, including the -1 used for a null unit, get the largest order.
            secondOrder = Integer.MAX_VALUE;
        }

        AdaptyProductSubscriptionDetails subscriptionDetails = ((AdaptyPaywallProduct) first).getSubscriptionDetails();
        if (subscriptionDetails != null) {
            AdaptyProductSubscriptionPeriod firstPeriod = subscriptionDetails.getSubscriptionPeriod();
            if (firstPeriod != null) {
                unit = firstPeriod.getUnit();
            }
        }

        int firstUnitRank;
        Integer firstOrder;
        if (unit == null) {
            firstUnitRank = -1;
        } else {
            firstUnitRank = PlanSelector.PeriodUnitSwitchMap.$SwitchMap$com$adapty$models$AdaptyPeriodUnit[unit.ordinal()];
        }

        if (firstUnitRank == 1) {
            firstOrder = 0;
        } else if (firstUnitRank == 2) {
            firstOrder = 1;
        } else if (firstUnitRank == 3) {
            firstOrder = 2;
        } else if (firstUnitRank == 4) {
            firstOrder = 3;
        } else {
            firstOrder = Integer.MAX_VALUE;
        }
        // Example: first has order 0 and second has order 2. compareValues(2, 0) is positive, so
        // first sorts after second.
        return ComparisonsKt.compareValues(secondOrder, firstOrder);
    }
}
