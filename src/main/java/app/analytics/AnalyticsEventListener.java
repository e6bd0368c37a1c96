package app.analytics;

import android.os.Bundle;

import java.util.Locale;

import connector.AnalyticsConnector;

import logging.Logger;

import app.crash.EventListener;

/**
 * An {@link AnalyticsConnector.AnalyticsConnectorListener} which routes events of Crashlytics
 * origin to one {@link EventListener} and all other events to another.
 */
public class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {
    /**
     * Both stay null until AnalyticsBridge installs them, and events arriving earlier are
     * discarded.
     */
    public EventListener defaultListener;
    public EventListener crashlyticsListener;

    @Override
    public void onMessageTriggered(int i, Bundle bundle) {
        Logger.getInstance()
                .info(
                        String.format(
                                Locale.US,
                                "Analytics listener received message. ID: %d, Extras: %s",
                                i,
                                bundle));
        // A null bundle, or one without "name", is dropped silently. A missing "params" becomes an
        // empty Bundle, so dispatchEvent never gets null params.
        if (bundle != null) {
            String name = bundle.getString("name");
            if (name == null) {
                return;
            }

            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            dispatchEvent(name, params);
        }
    }

    /**
     * Only an "_o" value of exactly "clx" goes to the Crashlytics listener. Any other value,
     * including a missing one, goes to the default listener.
     */
    public final void dispatchEvent(String name, Bundle params) {
        EventListener listener;

        // If the event's origin is Crashlytics, send the event to the Crashlytics delegate.
        if ("clx".equals(
                params.getString("_o"))) {
            listener = crashlyticsListener;
        } else {
            listener = defaultListener;
        }

        // Listeners may not be set yet; dispatch ignores a missing one.
        dispatch(listener, name, params);
    }

    public static void dispatch(EventListener listener, String name, Bundle params) {
        if (listener == null) {
            return;
        }
        listener.logEvent(name, params);
    }

    public void setDefaultListener(EventListener defaultListener) {
        this.defaultListener = defaultListener;
    }

    public void setCrashlyticsListener(EventListener crashlyticsListener) {
        this.crashlyticsListener = crashlyticsListener;
    }
}
