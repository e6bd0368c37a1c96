package ads

import adstate.AdResult
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdController
import app.core.InterstitialImpressionTracker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAd(adUnitId: String) : AdContainer(adUnitId), AdController {

    companion object {
        var onShown: (((WeakReference<Activity>, AdType) -> Unit)?) = null
        // Shared by all ads so that only one ad is shown at a time
        private val isShowing = AtomicBoolean(false)
        fun isAdShowing() = isShowing.get()
    }

    /**
     * Determines if the ad should be reloaded after it has been shown
     * Default = false
     */
    var shouldReload = false

    /**
     * Number of show requests since the last shown ad
     */
    private var showCount = 0

    private var job: Job? = null

    var onDismissed: (() -> Unit)? = null

    var onShowStart: (() -> Unit)? = null

    fun resetShowCount() {
        showCount = 0
    }

    /**
     * Sets the default ad timeout in seconds
     * To override this call the var "timeOutSeconds" in {@see loadAd}
     */
    abstract val timeoutSeconds: Long

    /**
     * This is triggered after the ad has been shown
     * @param adResult has the ad that was shown
     */
    abstract fun onResult(adResult: Any?)

    /**
     * Handles checks to see if an ad is already being shown or loaded
     * Start function for showing an ad
     * Requires a loaded state prior to continuing
     */
    override fun showMessage(
        activity: Activity,
        loggerMetadata: String?,
        onClose: Runnable?) {
        val state = currentState()
        // The flag is shared by every BaseAd, so this compare-and-set lets only one ad of any type
        // start showing, and only from a loaded state.
        if (state is AdResult.Loaded<*> && isShowing.compareAndSet(false, true)) {
            showCount = 0
            onShowStart?.invoke()
            // onComplete clears the shared flag before running any callback, so onDismissed or
            // onClose can start another show. It resets state before reload so the next load
            // starts fresh.
            showInternal(
                show = state,
                activity = activity,
                tag = loggerMetadata,
                onComplete = {
                    isShowing.set(false)
                    onDismissed?.invoke()
                    resetState()
                    onResult(state.ad())
                    onShown?.invoke(WeakReference(activity), adType())
                    if (shouldReload) {
                        reload(WeakReference(activity))
                    }
                    onClose?.run()
                }
            )
        } else {
            // The ad is not loaded or another ad is on screen. It still loads and runs onClose so
            // the caller is never left waiting.
            preload(activity)
            onClose?.run()
        }
    }

    /**
     * Shows the ad only once the number of show requests
     * reaches the requested frequency
     */
    override fun scheduleAd(
        activity: Activity,
        frequency: Long,
        loggerMetadata: String?,
        onClose: Runnable?
    ) {
        preload(activity)
        showCount += 1

        // If the ad is an interstitial ad log the event
        if (adType() == AdType.INTERSTITIAL) {
            // This logs every request, including ones the frequency limit skips.
            InterstitialImpressionTracker(
                loggerMetadata,
                frequency,
                showCount.toLong(),
                currentState()?.adResponse()
            ).logInterstitial()
        }

        // Skips the show until the request count reaches the frequency
        if (frequency > showCount) {
            onClose?.run()
            logInfo("Tried show ad but frequency limit is $frequency but show request count $showCount")
            return
        }

        // Show the ad
        showMessage(
            activity,
            loggerMetadata,
            onClose
        )
    }

    /**
     * Loads the ad and reports the outcome to onCompleted only once,
     * either when a result arrives or when the timeout expires
     */
    override fun loadAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        timeOutSeconds: Long?,
        showLoadingSpinner: Boolean,
        onCompleted: (Boolean) -> Unit
    ) {
        // Cancels any earlier load so only one load job runs at a time.
        job?.cancel()

        // The timeout, a load result and a pause all share this flag, so onCompleted runs at most
        // once per call.
        var hasLoadAdMethodExecuted = AtomicBoolean(false)

        // Runs the ad load on the Main dispatcher
        job = lifecycleOwner.lifecycleScope.launch {
            // Runs the timeout concurrently with the loading sequence
            val timeout = async(Dispatchers.Main, CoroutineStart.DEFAULT) {
                // Converts seconds to milliseconds, so 5 seconds becomes 5000. A null override
                // falls back to timeoutSeconds.
                val duration = 1000 * (timeOutSeconds ?: timeoutSeconds)
                delay(duration)

                // Report the timeout only if no result was reported yet
                if (hasLoadAdMethodExecuted.compareAndSet(false, true)) {
                    onCompleted.invoke(false)
                }

                logDebug("Handled timeout for $duration milliseconds")

                // Cancel the load job
                this@BaseAd.job?.cancel()
            }

            // Loads the ad on the UI thread
            callbackFlow {
                // flowWithLifecycle restarts collection on each resume, so this preload and
                // listener run again after every pause.
                preload(activity)
                // Sends every ad result into the flow
                setResultListener { result -> trySend(result) }

                // Removes the listener when the flow is cancelled or closed
                awaitClose { removeResultListener() }
            }
                // Only collects while the owner is at least resumed
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { adResult ->
                    when (adResult) {
                        // A loaded or failed result ends the timeout and reports the outcome
                        is AdResult.Loaded<*>,
                        is AdResult.Failure<*> -> {
                            timeout.cancel()
                            // Call the method only if it hasn't been called already
                            if (hasLoadAdMethodExecuted.compareAndSet(false, true)) {
                                onCompleted.invoke(adResult is AdResult.Loaded<*>)
                            }
                            // Cancelling the job ends collection, and awaitClose then removes the
                            // result listener.
                            this@BaseAd.job?.cancel()
                        }
                        else -> {}
                    }
                }
        }

        // Completes the load with false once the owner is paused
        if (showLoadingSpinner) {
            // The observer removes itself on the first pause, so it only acts once.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    this@BaseAd.job?.cancel()
                    this@BaseAd.job = lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            if (hasLoadAdMethodExecuted.compareAndSet(false, true)) {
                                onCompleted.invoke(false)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the loaded ad and invokes onComplete once the show is done
     */
    abstract fun showInternal(
        show: AdResult.Loaded<*>,
        activity: Activity,
        tag: String?,
        onComplete: (() -> Unit)?)
}
