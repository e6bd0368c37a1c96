package com.norvedex.radar.trafficappfordriving

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.adjust.AdjustManager
import app.ads.AdPlacement
import app.core.AdDisplayCallback
import app.core.AdHost
import app.core.AppOpenAdDisplay
import app.core.ImpressionRevenueTracker
import app.core.RemoteConfig
import app.core.StaticNotificationParams
import app.dialog.NoConnectionDialog
import app.guide.RemoteDefaults
import app.rewarded.RewardedDialog
import com.helper.ads.library.core.utils.ConfigKeys
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity
import di.BaseApplication
import lib.module.mapmodule.presentation.savedplaces.IStartNavigation
import lib.module.navigationmodule.NavigationMainActivity
import notification.NotificationController
import java.util.concurrent.atomic.AtomicBoolean
import org.osmdroid.util.GeoPoint

/**
 * Serves as the ad host and the ad display callback, and sets up tracking, remote config,
 * notifications and the activity tracker when the process starts.
 */
class App : BaseApplication(), AdHost, AdDisplayCallback, IStartNavigation {

  override fun onCreate() {
    super.onCreate()

    AdjustManager.init(
      this,
      "YOUR_ADJUST_APP_TOKEN",
      null,
      MainActivity::class.java,
    )
    RemoteConfig.initialize(applicationContext, RemoteDefaults.getDefaults())
    NotificationController.scheduleNotifications(applicationContext, 2131232399)
    registerActivityLifecycleCallbacks(createActivityLifecycleTracker())
  }

  override fun getAdSize(): StaticNotificationParams =
      StaticNotificationParams(
        2131232399,
        2132017366,
        2132017365,
      )

  /**
   * Each impression's revenue is reported twice: to the in-app tracker and to Adjust.
   */
  override fun onRevenue(revenue: Double) {
    ImpressionRevenueTracker.INSTANCE.logImpression(revenue)
    AdjustManager.trackImpression(
      revenue,
      "YOUR_ADJUST_EVENT_TOKEN_1",
      "YOUR_ADJUST_EVENT_TOKEN_2"
    )
  }

  /**
   * The saved places "Go" button: the navigation screen only routes to the point, then closes.
   */
  override fun startNavigation(activity: Activity, configKeys: ConfigKeys?, target: GeoPoint) {
    NavigationMainActivity.start(activity, configKeys, target, true)
  }

  override fun attach(currentActivity: AppCompatActivity) {
    val tag = "no_connection"
    NoConnectionDialog().show(currentActivity.supportFragmentManager, tag)
  }

  override fun show2(
    activity: ComponentActivity,
    bundle: Bundle?,
    tag: String,
    onCompleted: (Boolean) -> Unit,
  ) {
    // When the remote flag is off, onCompleted(false) runs at once, so the caller always gets an
    // answer even without a dialog.
    if (RemoteConfig.isEnabled("app_lovin_rewarded_enabled")) {
      RewardedDialog(activity, tag, onCompleted).show()
    } else {
      onCompleted(false)
    }
  }

  /**
   * Shows the app-open ad whenever the process comes back to the foreground after having
   * been stopped. The first start (cold launch) does not show it, because
   * `hasEverBeenStopped` only becomes `true` on `onStop`.
   */
  private class AppForegroundObserver(
    private val appOpen: AppOpenAdDisplay,
  ) : DefaultLifecycleObserver {
    /**
     * Starts false, so neither the cold-launch start nor the onStart replayed when the observer is
     * first added shows the ad.
     */
    private val hasEverBeenStopped = AtomicBoolean(false)

    override fun onStop(owner: LifecycleOwner) {
      hasEverBeenStopped.set(true)
    }

    override fun onStart(owner: LifecycleOwner) {
      // compareAndSet clears the flag as it tests it, so each stop-then-start cycle shows the ad
      // at most once.
      if (hasEverBeenStopped.compareAndSet(true, false)) {
        appOpen.show()
      }
    }
  }

  /**
   * Tracks [MainActivity] and drives the app-open ad:
   *
   *  - Attaches the ad on [MainActivity] creation and starts observing the process lifecycle.
   *  - While MainActivity exists, forwards every started activity to
   *    [AppOpenAdDisplay.setCurrentActivity].
   *  - Removes the foreground observer and detaches the ad once MainActivity is destroyed; a
   *    MainActivity created later (after a rotation or a relaunch) attaches them again.
   */
  private class ActivityLifecycleTracker(
    private val forwardActivity: (Activity) -> Unit,
    private val application: Application,
    private val appOpen: AppOpenAdDisplay,
    private val observerA: AppForegroundObserver,
    private val observerB: AppForegroundObserver,
    private val appOpenB: AppOpenAdDisplay,
  ) : Application.ActivityLifecycleCallbacks {
    /**
     * Stays false until MainActivity is created, so activities started before that are never
     * forwarded to the ad.
     */
    private val mainActivityAlive = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      if (activity is MainActivity) {
        mainActivityAlive.set(true)
        appOpen.attach(activity)
        // The foreground observer is added only once MainActivity exists, so returning to the
        // foreground before that shows no ad.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observerA)
      }
    }

    override fun onActivityDestroyed(activity: Activity) {
      if (activity is MainActivity) {
        mainActivityAlive.set(false)
        // This removal only works because observerB is the same instance as observerA.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observerB)
        appOpenB.detach()
      }
    }

    override fun onActivityStarted(activity: Activity) {
      if (mainActivityAlive.get()) {
        forwardActivity(activity)
      }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
  }

  /**
   * Builds the app-open ad and the [ActivityLifecycleTracker] that wires it to the
   * activity and process lifecycles.
   */
  private fun createActivityLifecycleTracker(): ActivityLifecycleTracker {
    val appOpen = AppOpenAdDisplay.AppOpenAdBuilder(
      AdPlacement("app_lovin_app_open_id"),
      "app_lovin_interstitial_enabled",
    ).apply {
      setBackgroundColor(0)
      setShowOnce(true)
      setAnimationResId(R.anim.app_open_exit)
      setDismissCallback { consumeView(it) }
    }.build()
    // Bound to this ad instance; the tracker calls it for every activity started while
    // MainActivity is alive.
    val forwardActivity: (Activity) -> Unit = appOpen::setCurrentActivity
    val observer = AppForegroundObserver(appOpen)
    // The same observer and ad are passed twice, so the add in onActivityCreated and the remove in
    // onActivityDestroyed act on one object.
    return ActivityLifecycleTracker(
      forwardActivity = forwardActivity,
      application = this,
      appOpen = appOpen,
      observerA = observer,
      observerB = observer,
      appOpenB = appOpen,
    )
  }

  companion object {
    const val homeTutorKey = "current_home_tutor"
  }

  /**
   * No-op callback for the app-open ad view.
   */
  private fun consumeView(
    view: View,
  ) {
  }
}
