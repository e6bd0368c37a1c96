package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import bundles.BundleBuilder;
import common.NativeAdHelper;
import analytics.AnalyticsHelper;
import helpers.AppContextHolder;

public final class RemoteKeyTracker {
    public final String tag;

    public RemoteKeyTracker(String tag) {
        this.tag = tag;
    }

    /**
     * Logs under the shared menu_click name, told apart by from=remote_key.
     */
    public final void logRemoteKey(
            boolean isPremium,
            boolean isAdUnitValid,
            Boolean ipScoreValid,
            boolean isEnabled
    ) {
        FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics(AppContextHolder.context);
        String event = "menu_click";
        Bundle params = BundleBuilder.build(
                NativeAdHelper.pair("from", "remote_key"),
                NativeAdHelper.pair("tag", tag),
                NativeAdHelper.pair("is_ad_unit_valid", isAdUnitValid),
                NativeAdHelper.pair("is_premium", isPremium),
                NativeAdHelper.pair("is_enable", isEnabled)
        );
        // ip_score_valid is only present when known, so a missing key means unknown rather than
        // false.
        if (ipScoreValid != null) {
            params.putBoolean("ip_score_valid", ipScoreValid);
        }

        analytics.logEvent(event, params);
    }
}
