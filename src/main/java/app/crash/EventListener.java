package app.crash;

import android.os.Bundle;

/**
 * Listens to messages from Firebase Analytics.
 */
public interface EventListener {

    /**
     * Pass a non-null Bundle; FirebaseBreadcrumbListener iterates its keys when a sink is set.
     */
    void logEvent(String event, Bundle parameters);
}
