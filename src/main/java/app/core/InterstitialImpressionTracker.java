package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import bundles.BundleBuilder;
import common.NativeAdHelper;
import analytics.AnalyticsHelper;
import helpers.AppContextHolder;

public final class InterstitialImpressionTracker {
    public final String tag;
    public final long frequency;
    public final long frequencyCounter;
    public final String adState;

    public InterstitialImpressionTracker(String tag, long frequency, long frequencyCounter, String adState) {
        this.tag = tag;
        this.frequency = frequency;
        this.frequencyCounter = frequencyCounter;
        this.adState = adState;
    }

    /**
     * Logs under the shared menu_click name, told apart by from=interstitial; is_premium,
     * is_enable and is_ad_unit_valid are always false, true and true.
     */
    public final void logInterstitial() {
        FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics(AppContextHolder.context);
        String event = "menu_click";
        Bundle params = BundleBuilder.build(
                NativeAdHelper.pair("from", "interstitial"),
                NativeAdHelper.pair("tag", tag),
                NativeAdHelper.pair("frequency", frequency),
                NativeAdHelper.pair("frequency_counter", frequencyCounter),
                NativeAdHelper.pair("ad_state", adState),
                NativeAdHelper.pair("is_premium", false),
                NativeAdHelper.pair("is_enable", true),
                NativeAdHelper.pair("is_ad_unit_valid", true)
        );
        analytics.logEvent(event, params);
    }
}
