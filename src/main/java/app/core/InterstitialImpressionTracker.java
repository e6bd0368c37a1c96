/*
 * Immutable holder of a tag, frequency, frequency counter and state string that logs them as a
 * menu_click analytics event marked as coming from the interstitial path.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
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

    public final void logInterstitial() {
        // The analytics instance is fetched from the app context holder on each call rather than
        // kept in a field.
        FirebaseAnalytics analytics = AnalyticsHelper.getInstance(AppContextHolder.getContext());
        String event = "menu_click";
        // is_premium, is_enable and is_ad_unit_valid are fixed to false, true and true here, while
        // the other menu_click senders take or vary them; frequency and frequency_counter go in as
        // long values.
        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "interstitial"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("frequency", frequency),
                TuplesKt.to("frequency_counter", frequencyCounter),
                TuplesKt.to("ad_state", adState),
                TuplesKt.to("is_premium", false),
                TuplesKt.to("is_enable", true),
                TuplesKt.to("is_ad_unit_valid", true)
        );
        analytics.logEvent(event, params);
    }
}
