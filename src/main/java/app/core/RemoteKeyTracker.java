/*
 * Logs a menu_click event marked from=remote_key for one tag, carrying ad-unit validity, premium
 * and enable flags plus an optional IP score flag.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import analytics.AnalyticsHelper;
import helpers.AppContextHolder;

public final class RemoteKeyTracker {
    public final String tag;

    public RemoteKeyTracker(String tag) {
        this.tag = tag;
    }

    /**
     * ipScoreValid is a nullable Boolean so an unknown score can be left out of the event rather
     * than logged as false.
     */
    public final void logRemoteKey(
            boolean isPremium,
            boolean isAdUnitValid,
            Boolean ipScoreValid,
            boolean isEnabled
    ) {
        FirebaseAnalytics analytics = AnalyticsHelper.getInstance(AppContextHolder.getContext());
        String event = "menu_click";
        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "remote_key"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_ad_unit_valid", isAdUnitValid),
                TuplesKt.to("is_premium", isPremium),
                TuplesKt.to("is_enable", isEnabled)
        );
        // Added after bundleOf because it is optional; when null the ip_score_valid key is absent
        // from the event.
        if (ipScoreValid != null) {
            params.putBoolean("ip_score_valid", ipScoreValid);
        }

        analytics.logEvent(event, params);
    }
}
