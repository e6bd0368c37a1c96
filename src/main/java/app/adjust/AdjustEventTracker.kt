/*
 * Fires revenue-tagged callbacks for rules read from Firebase Remote Config. There are four kinds:
 * once-only rules keyed to total foreground time, once-only rules keyed to the number of
 * full-screen items shown, a one-time first-home rule and a showed-home rule that can repeat. The
 * constructor starts a remote config fetch, and only when it completes are the rules read and the
 * time and full-screen schedules set up. Meanwhile an activity callback waits for the first fresh
 * creation of the main activity before any home rule may fire. EventStore keeps sent rule ids,
 * running time and last home revenue in SharedPreferences, so once-only rules stay sent across
 * launches.
 */
package app.adjust

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.helper.ads.library.core.utils.CoreSharedPreferences
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Each callback gets a rule id and a revenue figure: the RevenueTracker's cumulative revenue, or
 * for the showed-home rule the revenue gained since its last send.
 */
class AdjustEventTracker(
    application: Application,
    private val cpmManager: RevenueTracker,
    private val mainActivity: Class<*>,
    private val callback: (ruleId: String, totalRevenue: Float) -> Unit
) {
    private val eventStore = EventStore(application)
    /**
     * Set once the main activity is created without saved state; until then flushPendingEvents
     * returns at once.
     */
    private var mainActivityShown = false
    /**
     * Stays null until remote config completes, and also when the configured value is blank; while
     * null, that home callback is skipped.
     */
    private var firstHomeEvent: String? = null
    private var showedHomeEvent: String? = null

    /**
     * Khởi tạo theo dõi sự kiện.
     *
     * - Lưu thời gian khởi tạo
     * - Load config từ Firebase
     * - Load first/showed event cho màn hình home
     * - Flush event pending (nếu có)
     * - Lịch gửi event theo thời gian sử dụng
     * - Lịch gửi event theo số full screen đã hiển thị
     * - Đăng lắng nghe lifecycle để gửi event home đầu tiên khi MainActivity mở lên
     */
    init {
        // Captured before the fetch, so the wait for remote config is counted as running time in
        // scheduleEvents.
        val loadStart = Date()
        CoreSharedPreferences.tryInit(application)

        // A completion listener runs on both success and failure, so rules are read from whatever
        // values are active at that point.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                val events = loadScheduledEvents()
                scheduleEvents(loadStart, events)
                firstHomeEvent = readFirstHomeEvent()
                showedHomeEvent = readShowedHomeEvent()
                // Called here as well as from the activity callback because either may come first;
                // if the main activity was created before config arrived, that flush found no rule
                // ids and this call sends them.
                flushPendingEvents()
                scheduleFullscreenEvents()
            }

        val lifecycle = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A non-null savedInstanceState means the activity is being recreated, which does
                // not count as the main screen opening.
                if (activity.javaClass == mainActivity && savedInstanceState == null) {
                    mainActivityShown = true
                    flushPendingEvents()
                    // Unregistering makes this a one-shot listener, so this path flushes home
                    // events at most once per tracker instance.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivityStarted(activity: Activity) {}
        }
        application.registerActivityLifecycleCallbacks(lifecycle)
    }

    /**
     * Gửi sự kiện theo thời gian sử dụng nếu chưa từng gửi.
     */
    private fun sendRunningTimeEvent(ruleId: String) {
        // Makes each time rule fire at most once across launches; the id is marked only after its
        // callback returns.
        if (!eventStore.isRunningTimeUnsent(ruleId)) return
        callback(ruleId, cpmManager.getCumulativeRevenue())
        eventStore.markRunningTimeSent(ruleId)
    }

    /**
     * Gửi event home khi MainActivity đã mở.
     *
     * - Nếu chưa gửi first home -> gửi ngay
     * - Gửi showed home với delta revenue tích lũy
     */
    private fun flushPendingEvents() {
        if (!mainActivityShown) return
        if (eventStore.isFirstHomeUnsent()) {
            firstHomeEvent?.let {
                callback(it, cpmManager.getCumulativeRevenue())
                eventStore.markFirstHomeSent()
            }
        }
        // Unlike the first-home rule, this fires on every flush and reports only revenue since the
        // last send: with a total of 3.5 and 2.0 stored, it sends 1.5 and stores 3.5.
        showedHomeEvent?.let {
            val totalRevenue = cpmManager.getCumulativeRevenue()
            callback(it, totalRevenue - eventStore.getLastHomeRevenue())
            eventStore.setLastHomeRevenue(totalRevenue)
        }
    }

    /**
     * Lên lịch gửi các event theo thời gian sử dụng.
     *
     * @param loadStart Thời điểm app khởi tạo SDK.
     * @param events Danh sách event được cấu hình.
     */
    private fun scheduleEvents(loadStart: Date, events: List<Pair<Long, String>>) {
        // Adds the time from construction to config completion to the stored total before the
        // lifecycle observer takes over the counting.
        eventStore.addRunningTime(Date().time - loadStart.time)
        var runningStart = Date()
        // runningStart is reset on each resume and the elapsed span is added on each pause, so the
        // stored total grows only while the process is in the foreground.
        observeUntilResume(
            owner = { ProcessLifecycleOwner.get() },
            action = { scope ->
                runningStart = Date()
                dispatchEvents(scope, events)
            },
            onPauseAction = {
                eventStore.addRunningTime(Date().time - runningStart.time)
            }
        )
    }

    /**
     * Gửi các event đã đủ thời gian, và đợi các event chưa đủ điều kiện.
     *
     * @param scope CoroutineScope của lifecycle.
     * @param events Danh sách event theo thời gian sử dụng.
     */
    private fun dispatchEvents(
        scope: CoroutineScope,
        events: List<Pair<Long, String>>
    ) {
        val runningTime = eventStore.getTotalRunningTime()
        // Rules already reached are sent now and the rest get a delayed coroutine; with 45000 ms
        // stored, a 30000 ms rule fires at once and a 60000 ms rule waits 15000 ms.
        val (runningTimeEvents, pendingEvents) = events.partition { it.first <= runningTime }
        runningTimeEvents.forEach { sendRunningTimeEvent(it.second) }
        pendingEvents.forEach {
            val occurAt = it.first
            val ruleId = it.second
            val waitMillis = max(0L, occurAt - runningTime)
            // Runs in the lifecycle scope plus the shared SupervisorJob, so a pause cancels the
            // wait and the next resume relaunches it from the updated total.
            val job = scope.launch {
                Log.e("adjust_event", "waiting for $ruleId, $occurAt => $waitMillis")
                delay(waitMillis)
                sendRunningTimeEvent(ruleId)
            }
            // The handler gets null on normal completion and a CancellationException when a pause
            // cancels the job.
            job.invokeOnCompletion { logEventCompletion(it, ruleId) }
        }
    }

    private fun logEventCompletion(
        throwable: Throwable?,
        ruleId: String
    ) {
        Log.e(
            "adjust_event",
            "${if (throwable == null) "completed " else "canceled  "}$ruleId"
        )
    }

    private fun observeUntilResume(
        owner: () -> LifecycleOwner,
        action: (CoroutineScope) -> Unit,
        onPauseAction: () -> Unit
    ) {
        // One SupervisorJob per observer is shared by the coroutines of every resume; onPause
        // cancels its children but leaves the job itself usable.
        val job = SupervisorJob()
        // If the process is already resumed when the observer is added, onResume is delivered
        // right away, so pending rules are dispatched without waiting for another resume.
        owner().lifecycle.addObserver(ForegroundObserver(action, owner, job, onPauseAction))
    }

    private class ForegroundObserver(
        private val action: (CoroutineScope) -> Unit,
        private val owner: () -> LifecycleOwner,
        private val job: CompletableJob,
        private val onPauseAction: () -> Unit,
    ) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            action(this.owner().lifecycleScope + job)
        }

        override fun onPause(owner: LifecycleOwner) {
            // Pending waits are cancelled before the session time is recorded.
            job.cancelChildren()
            onPauseAction()
        }
    }

    private fun loadScheduledEvents(): List<Pair<Long, String>> {
        return Firebase.remoteConfig.getKeysByPrefix("adjust_event_art_")
            .mapNotNull {
                // The key suffix is read as whole seconds and scaled to milliseconds, so
                // adjust_event_art_60 gives 60000 paired with that key's string value; a
                // non-numeric suffix drops the key.
                val timeMillis = it.substring("adjust_event_art_".length).toLongOrNull()
                    ?: return@mapNotNull null
                timeMillis * 1000 to Firebase.remoteConfig.getString(it)
            }
    }

    private fun readFirstHomeEvent(): String? {
        return Firebase.remoteConfig.getString("adjust_event_home_first").ifBlank { null }
    }

    private fun readShowedHomeEvent(): String? {
        return Firebase.remoteConfig.getString("adjust_event_showed_home").ifBlank { null }
    }

    private fun scheduleFullscreenEvents() {
        // Each entry's position in the comma-separated list is its threshold; indices are assigned
        // before blank entries are removed, so "a,,b" gives (0, a) and (2, b).
        val events = Firebase.remoteConfig.getString("adjust_fullscreen_show_event")
            .split(",")
            .mapIndexed { index, ruleId -> index to ruleId }
            .filter { it.second.isNotBlank() }
        if (events.isNotEmpty()) {
            // The listener is registered only when at least one rule is configured.
            CoreSharedPreferences.addFullscreenItemShowListener {
                sendFullscreenEvents(events, it)
            }
        }
    }

    private fun sendFullscreenEvents(events: List<Pair<Int, String>>, fullscreenItemShowTimes: Int) {
        // Every rule whose index is at most the show count is considered, so a jump in the count
        // sends all the rules it passes, each still at most once.
        events.filter { it.first <= fullscreenItemShowTimes }
            .forEach {
                val ruleId = it.second
                if (!eventStore.isFullscreenUnsent(ruleId)) return@forEach
                callback(ruleId, cpmManager.getCumulativeRevenue())
                eventStore.markFullscreenSent(ruleId)
            }
    }

    private class EventStore(context: Context) {
        /**
         * The store has its own preferences file, and its values persisting across launches is
         * what keeps once-only rules from firing again.
         */
        private val prefs = context.getSharedPreferences("com.helper.ads.adjust_event_manager", Context.MODE_PRIVATE)

        fun isRunningTimeUnsent(ruleId: String): Boolean {
            return ruleId !in getSentRunningTimeEvents()
        }

        fun isFullscreenUnsent(ruleId: String): Boolean {
            return ruleId !in getSentFullscreenEvents()
        }

        fun isFirstHomeUnsent(): Boolean {
            return !prefs.getBoolean(PREF_HOME_FIRST, false)
        }

        fun getLastHomeRevenue(): Float {
            // Defaults to 0, so the first showed-home send reports the full cumulative revenue.
            return prefs.getFloat(PREF_LAST_HOME_REVENUE, 0f)
        }

        fun markRunningTimeSent(ruleId: String) {
            val sent = getSentRunningTimeEvents()
            if (ruleId !in sent) {
                // A new set is written rather than changing the one returned by getStringSet, as
                // SharedPreferences requires.
                prefs.edit().putStringSet(PREF_RUNNING_EVENTS, sent.toMutableSet().apply { add(ruleId) }).apply()
            }
        }

        fun markFullscreenSent(ruleId: String) {
            val sent = getSentFullscreenEvents()
            if (ruleId !in sent) {
                prefs.edit().putStringSet(PREF_FULLSCREEN_EVENTS, sent.toMutableSet().apply { add(ruleId) }).apply()
            }
        }

        fun markFirstHomeSent() {
            prefs.edit().putBoolean(PREF_HOME_FIRST, true).apply()
        }

        fun setLastHomeRevenue(value: Float) {
            prefs.edit().putFloat(PREF_LAST_HOME_REVENUE, value).apply()
        }

        fun addRunningTime(deltaMillis: Long) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so the next read already sees the new total.
            val updated = getTotalRunningTime() + deltaMillis
            prefs.edit().putLong(PREF_TOTAL_RUNNING_TIME, updated).apply()
        }

        fun getTotalRunningTime(): Long = prefs.getLong(PREF_TOTAL_RUNNING_TIME, 0L)

        private fun getSentRunningTimeEvents(): Set<String> {
            return prefs.getStringSet(PREF_RUNNING_EVENTS, emptySet()) ?: emptySet()
        }

        private fun getSentFullscreenEvents(): Set<String> {
            return prefs.getStringSet(PREF_FULLSCREEN_EVENTS, emptySet()) ?: emptySet()
        }

        companion object {
            private const val PREF_HOME_FIRST = "sent_home_first"
            private const val PREF_TOTAL_RUNNING_TIME = "total_running_time"
            private const val PREF_LAST_HOME_REVENUE = "last_home_revenue"
            private const val PREF_RUNNING_EVENTS = "sent_running_time_events"
            private const val PREF_FULLSCREEN_EVENTS = "sent_fullscreen_show_events"
        }
    }
}
