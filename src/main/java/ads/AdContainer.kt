package ads

import adstate.AdResult
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.AdComponent
import app.resources2.AdLogger
import java.lang.ref.WeakReference

/**
 * One ad unit and its load state. preload starts a network request unless one is running or an
 * ad is already loaded; the subclass answers through onLoaded or onFailed. The result listener
 * (a load waiting for its outcome) and the container callback (a layout showing the ad) get every
 * new state, and the current one as soon as they are set.
 */
abstract class AdContainer(val adUnitId: String) : AdComponent {
    abstract val adType: AdType

    fun adType(): AdType = adType

    var result: AdResult? = null
        private set

    private var resultListener: ((AdResult) -> Unit)? = null
    private var callback: ((AdResult) -> Any?)? = null
    private var activityRef: WeakReference<Activity>? = null
    private val handler = Handler(Looper.getMainLooper())

    fun currentState(): AdResult? = result

    /** Sends the network request for this unit; the answer goes to onLoaded or onFailed. */
    protected abstract fun request(activity: Activity)

    fun preload(activity: Activity) {
        activityRef = WeakReference(activity)
        if (result is AdResult.Pending || result is AdResult.Loaded<*>) return
        update(AdResult.Pending)
        request(activity)
    }

    fun prepare(activity: Activity) = preload(activity)

    fun reload(activity: WeakReference<Activity>) {
        activity.get()?.let { preload(it) }
    }

    /** Forgets the used or failed ad, so the next preload requests a new one. */
    fun resetState() {
        result = null
    }

    /** Takes the ad away from its container; the next preload requests a new one. */
    fun clear() {
        handler.removeCallbacksAndMessages(null)
        update(AdResult.Cleared)
    }

    protected fun onLoaded(ad: Any?, duration: Number? = null) = update(AdResult.Loaded(ad, duration))

    protected fun onFailed(throwable: Throwable) = update(AdResult.Failure<Any>(throwable))

    fun setResultListener(listener: (AdResult) -> Unit) {
        resultListener = listener
        result?.let(listener)
    }

    fun removeResultListener() {
        resultListener = null
    }

    fun registerCallback(listener: (AdResult) -> Any?) {
        callback = listener
        result?.let { listener(it) }
    }

    /** DISPLAY: once the ad has been shown for seconds, a new one replaces it. */
    fun scheduleDisplay(event: Event, seconds: Long, contentId: Int?) {
        when (event) {
            Event.DISPLAY -> handler.postDelayed({
                activityRef?.get()?.let { activity ->
                    resetState()
                    preload(activity)
                }
            }, seconds * 1000)
        }
    }

    private fun update(state: AdResult) {
        result = state
        logDebug("state ${state.adResponse()}")
        resultListener?.invoke(state)
        callback?.invoke(state)
    }

    fun logInfo(message: String) = AdLogger.info(adType.name, "$adUnitId: $message")

    fun logDebug(message: String) = AdLogger.log(adType.name, "$adUnitId: $message")

    fun logEvent(message: String) = AdLogger.info(adType.name, "$adUnitId: $message")
}
