package app.analytics;

import sink.ListenerSink;
import sink.NoOpListenerSink;
import sink.PendingListener;

import deferred.DeferredConnector;

import app.crash.CrashlyticsEventLogger;
import app.crash.EventSender;
import app.crash.FirebaseBreadcrumbListener;
import app.crash.NoOpEventSender;
import app.crash.TimeoutEventSender;

import connector.AnalyticsConnector;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Forwards analytics events and breadcrumb listener registrations to no-op delegates until the
 * analytics connector becomes available, then switches to the real ones.
 */
public class AnalyticsBridge {

  /**
   * Calls back once the analytics connector becomes available; that callback is the only place
   * where the real delegates replace the no-op ones.
   */
  public final DeferredConnector connector;

  /**
   * Both fields are volatile so that threads calling through eventSender() and listener() see the
   * swap made inside the connector callback.
   */
  public volatile EventSender eventSender;
  public volatile ListenerSink listener;

  // Until the connector is available, registered listeners are stored here and handed over to the
  // real listener sink once it is installed.
  public final List pendingListeners;

  /**
   * Starts with no-op delegates, so events sent before the connector is available go to a
   * NoOpEventSender.
   */
  public AnalyticsBridge(DeferredConnector connector) {
    this(connector, new NoOpListenerSink(), new NoOpEventSender());
  }

  public AnalyticsBridge(
      DeferredConnector connector,
      ListenerSink listenerSink,
      EventSender eventSender) {
    this.connector = connector;
    this.listener = listenerSink;
    this.pendingListeners = new ArrayList();
    this.eventSender = eventSender;

    // Called last, so every field is assigned before the callback can run.
    subscribeToConnector();
  }

  public final void subscribeToConnector() {

    connector.whenAvailable(
        deferred -> {
          Logger.getInstance().debug("AnalyticsConnector now available.");
          AnalyticsConnector analyticsConnector = deferred.get();

          CrashlyticsEventLogger localEventSender = new CrashlyticsEventLogger(analyticsConnector);

          AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener();
          AnalyticsConnector.AnalyticsConnectorHandle handle =
              registerListener(analyticsConnector, analyticsEventListener);

          // A null handle means neither origin could be registered. The no-op delegates then stay
          // installed, and listener() keeps adding to pendingListeners.
          if (handle != null) {
            Logger.getInstance().debug("Registered Firebase Analytics listener.");
            FirebaseBreadcrumbListener localListener = new FirebaseBreadcrumbListener();
            // Crashlytics-origin events go through a sender built around the Crashlytics logger
            // with a 500 millisecond limit.
            TimeoutEventSender sender =
                new TimeoutEventSender(localEventSender, 500, TimeUnit.MILLISECONDS);

            // This is the same monitor listener() locks, so no registration can slip between the
            // replay and the swap. Each pending listener reaches the real sink exactly once.
            synchronized (AnalyticsBridge.this) {
              for (PendingListener pendingListener : (List<PendingListener>) pendingListeners) {
                localListener.accept(pendingListener);
              }

              analyticsEventListener.setDefaultListener(localListener);
              analyticsEventListener.setCrashlyticsListener(sender);

              AnalyticsBridge.this.listener = localListener;
              AnalyticsBridge.this.eventSender = sender;
            }
          } else {
            Logger.getInstance()
                .warning(
                    "Could not register Firebase Analytics listener; a listener is already"
                        + " registered.");
          }
        });
  }

  /**
   * Tries the "clx" origin first, then "crash". Returns null only when both registrations return
   * null.
   */
  public static AnalyticsConnector.AnalyticsConnectorHandle registerListener(
      AnalyticsConnector analyticsConnector, AnalyticsEventListener listener) {

    // Register under the Crashlytics ("clx") origin first.
    AnalyticsConnector.AnalyticsConnectorHandle handle =
        analyticsConnector.registerAnalyticsConnectorListener("clx", listener);

    if (handle == null) {
      Logger.getInstance()
          .debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      AnalyticsConnector.AnalyticsConnectorHandle compatHandle =
          analyticsConnector.registerAnalyticsConnectorListener("crash", listener);

      // Registering under the "crash" origin succeeding means an outdated Analytics SDK is in use.
      if (compatHandle != null) {
        Logger.getInstance()
            .warning(
                "A new version of the Google Analytics for Firebase SDK is now "
                    + "available. For improved performance and compatibility with "
                    + "Crashlytics, please update to the latest version.");
      }

      return compatHandle;
    }

    return handle;
  }

  /** Returns an {@link EventSender} that delegates to the currently installed sender. */
  public EventSender eventSender() {
    // The field is read on every send, so a sender obtained before the swap still reaches the real
    // sender afterwards.
    return (name, bundle) -> eventSender.send(name, bundle);
  }

  /** A {@link ListenerSink} which serves as a delegate for registering listeners. */
  public ListenerSink listener() {
    return pendingListener -> {
      synchronized (AnalyticsBridge.this) {
        // While the no-op sink is installed, listeners are also kept for replay. After the swap
        // they go straight to the real sink and are not stored.
        if (listener instanceof NoOpListenerSink) {
          pendingListeners.add(pendingListener);
        }

        listener.accept(pendingListener);
      }
    };
  }
}
