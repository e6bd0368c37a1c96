/*
 * Turns analytics events into breadcrumbs: logEvent serializes the event name and Bundle through
 * bundleToJson, prefixes "$A$:" and passes the text to the sink that setBreadcrumbSink stored.
 */
package app.crash;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import breadcrumb.BreadcrumbRegistrar;
import breadcrumb.BreadcrumbSink;

import logging.Logger;

/**
 * Implements a simple Firebase Analytics event to breadcrumb logger.
 */
public class FirebaseBreadcrumbListener implements EventListener, BreadcrumbRegistrar {

    public BreadcrumbSink breadcrumbSink;

    /**
     * Puts each Bundle entry under parameters, e.g. event "open" with id=3 yields name "open" and
     * parameters {"id":3}; a null params throws NullPointerException.
     */
    public static String bundleToJson(String eventName, Bundle params) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        obj.put("name", eventName);
        obj.put("parameters", parameters);
        return obj.toString();
    }

    @Override
    public void setBreadcrumbSink(BreadcrumbSink breadcrumbSink) {
        this.breadcrumbSink = breadcrumbSink;
        Logger.getInstance()
                .info("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void logEvent(String event, Bundle params) {
        // Events that arrive before setBreadcrumbSink is called are dropped without a log.
        if (breadcrumbSink != null) {
            try {
                breadcrumbSink.leaveBreadcrumb("$A$:" + bundleToJson(event, params));
            } catch (JSONException e) {
                // A failed serialization is logged and the event dropped; the JSONException never
                // reaches the caller.
                Logger.getInstance()
                        .error("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
