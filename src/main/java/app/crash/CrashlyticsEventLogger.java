package app.crash;

import android.os.Bundle;

import analytics.AnalyticsConnector;

/**
 * Forwards events to the analytics connector
 * under the "clx" origin.
 */
public class CrashlyticsEventLogger implements EventSink {

    /*Analytics connector*/
    public final AnalyticsConnector analytics;

    public CrashlyticsEventLogger(AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Every event goes out under the fixed origin "clx". The name and params pass through
        // unchanged.
        analytics.logEvent("clx", name, params);
    }
}
