/*
 * Logs menu_click events with from=callback_listener for one tag, in two variants that differ only
 * in their premium and enable flags; each call fetches the analytics instance afresh.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import analytics.AnalyticsHelper;
import helpers.AppContextHolder;

public final class MenuClickTracker {
    public final String tag;

    public MenuClickTracker(String tag) {
        this.tag = tag;
    }

    /**
     * Premium variant: is_premium is true and is_enable is left out entirely, so the event carries
     * three parameters.
     */
    public final void logPremium() {
        FirebaseAnalytics analytics = AnalyticsHelper.getInstance(AppContextHolder.getContext());
        String event = "menu_click";
        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "callback_listener"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_premium", true)
        );
        analytics.logEvent(event, params);
    }

    /**
     * Non-premium variant: both is_premium and is_enable are sent as false, giving four
     * parameters.
     */
    public final void logFromCallback() {
        FirebaseAnalytics analytics = AnalyticsHelper.getInstance(AppContextHolder.getContext());
        String event = "menu_click";
        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "callback_listener"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_premium", false),
                TuplesKt.to("is_enable", false)
        );
        analytics.logEvent(event, params);
    }
}
