/*
 * Logs an ad_impression analytics event whose value is the given revenue divided by 1000, tagged
 * with USD as the currency.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHelper;
import helpers.AppContextHolder;

public final class ImpressionRevenueTracker {

    public static final ImpressionRevenueTracker INSTANCE = new ImpressionRevenueTracker();

    public final void logImpression(double revenue) {
        // E.g. 2.5 becomes 0.0025; the check below uses the raw input, so zero or negative revenue
        // logs nothing.
        double converted = revenue / 1000.0;
        if (revenue > 0.0) {
            Bundle bundle = new Bundle();
            bundle.putString("currency", "USD");
            bundle.putDouble("value", converted);

            // The analytics instance is looked up on every call rather than cached.
            FirebaseAnalytics analytics =
                    AnalyticsHelper.getInstance(AppContextHolder.getContext());
            analytics.logEvent("ad_impression", bundle);
        }
    }
}
