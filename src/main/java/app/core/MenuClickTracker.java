package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import bundles.BundleBuilder;
import common.NativeAdHelper;
import analytics.AnalyticsHelper;
import helpers.AppContextHolder;

public final class MenuClickTracker {
    public final String tag;

    public MenuClickTracker(String tag) {
        this.tag = tag;
    }

    /**
     * Logs menu_click with is_premium true and no is_enable key.
     */
    public final void logPremium() {
        FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics(AppContextHolder.context);
        String event = "menu_click";
        Bundle params = BundleBuilder.build(
                NativeAdHelper.pair("from", "callback_listener"),
                NativeAdHelper.pair("tag", tag),
                NativeAdHelper.pair("is_premium", true)
        );
        analytics.logEvent(event, params);
    }

    /**
     * Same event and tag as logPremium, but with is_premium and is_enable both false.
     */
    public final void logFromCallback() {
        FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics(AppContextHolder.context);
        String event = "menu_click";
        Bundle params = BundleBuilder.build(
                NativeAdHelper.pair("from", "callback_listener"),
                NativeAdHelper.pair("tag", tag),
                NativeAdHelper.pair("is_premium", false),
                NativeAdHelper.pair("is_enable", false)
        );
        analytics.logEvent(event, params);
    }
}
