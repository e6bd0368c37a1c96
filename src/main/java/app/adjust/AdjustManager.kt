/*
 * Sets up the Adjust SDK and sends revenue reports to it as Adjust events. init must run first. It
 * builds the RevenueTracker and the AdjustEventTracker, whose callbacks end in trackAdjustEvent,
 * and chooses the sandbox or production environment from the debuggable flag. It also passes
 * attribution, adid and push tokens on to other app components. trackImpression then turns each
 * impression value into threshold events and feeds it to the cumulative tracker.
 */
package app.adjust

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.resources2.AdLogger
import app.core.ClarityLoader
import app.subscribe.SubscribeManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.helper.ads.library.core.notification.AdsFirebaseMessagingService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object AdjustManager {
    /**
     * Both fields are lateinit, so calling trackImpression before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cumulativeCpmManager: RevenueTracker
    private lateinit var eventTracker: AdjustEventTracker

    fun init(application: Application, appToken: String, cumulativeCpmEventToken: String?, mainActivity: Class<*>) {
        cumulativeCpmManager = RevenueTracker(application)
        eventTracker = AdjustEventTracker(application, cumulativeCpmManager, mainActivity) { ruleId, totalRevenue ->
            trackRevenueEvent(ruleId, totalRevenue)
        }

        val environment = if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val adjustConfig = AdjustConfig(application, appToken, environment).apply {
            setLogLevel(LogLevel.VERBOSE)
        }
        // Read from the manifest meta-data; when it is absent, no Facebook app id is set.
        getFacebookAppId(application)?.let { fbAppId ->
            adjustConfig.setFbAppId(fbAppId)
        }
        Adjust.initSdk(adjustConfig)

        Adjust.getAttribution { onAttributionChanged(it) }
        Adjust.getAdid { adid -> onAdidReceived(adid) }
        // The optional token event is sent only while the tracker reports the first open as
        // pending, and the open is marked even when no token is given.
        if (cumulativeCpmManager.isFirstOpenPending()) {
            cumulativeCpmEventToken?.let {
                val event = AdjustEvent(it)
                Adjust.trackEvent(event)
            }
            cumulativeCpmManager.markFirstOpen()
        }
        // Collects for the life of the process; collectLatest drops a token still being handled
        // when a newer one arrives, and null values are skipped.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            AdsFirebaseMessagingService.pushTokenFlow.collectLatest {
                if (it != null) {
                    Adjust.setPushToken(it, application)
                }
            }
        }
    }

    private fun getFacebookAppId(application: Application) =
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.facebook.sdk.ApplicationId")

    private fun trackRevenueEvent(ruleId: String, totalRevenue: Float) {
        Log.e("adjust_event", "event = $ruleId, revenue = $totalRevenue")
        trackAdjustEvent(ruleId, totalRevenue.toDouble())
    }

    fun onAttributionChanged(attribution: AdjustAttribution) {
        SubscribeManager.getInstance().setAdjustAttributes(attribution)
    }

    fun onAdidReceived(adid: String) {
        ClarityLoader.initClarity(adid)
        SubscribeManager.getInstance().setAdjustAdid(adid)
    }

    fun trackAdjustEvent(token: String, revenue: Double?) {
        val event = AdjustEvent(token)
        revenue?.let {
            // Revenue is always reported in USD; a null revenue sends the event without any.
            event.setRevenue(it, "USD")
        }
        Adjust.trackEvent(event)
    }

    fun trackImpression(revenue: Double, revenueUsdBegin: String?, revenueUsdEnd: String?) {
        // The thresholds compare the raw value, but the events carry it divided by 1000: 120 sends
        // both events with 0.12, 50 sends only the first with 0.05, and 4 sends neither.
        val value = revenue / 1000
        if (revenueUsdBegin != null && revenue >= 5) {
            trackAdjustEvent(revenueUsdBegin, value)
        }
        if (revenueUsdEnd != null && revenue >= 100) {
            trackAdjustEvent(revenueUsdEnd, value)
        }
        AdLogger.log("CUMULATIVE_CPM", "on impression $value")
        // The tracker decides which event ids fire and with what total, and each one goes on to
        // Adjust with that total as revenue.
        cumulativeCpmManager.trackRevenue(value) { eventId, totalRevenue ->
            trackCumulativeCpm(eventId, totalRevenue)
        }
    }

    private fun trackCumulativeCpm(eventId: String, totalRevenue: Float) {
        AdLogger.log("CUMULATIVE_CPM", "adjustId= $eventId, totalRevenue= $totalRevenue")
        trackAdjustEvent(eventId, totalRevenue.toDouble())
    }
}
