package app.core

import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.splash.RateDialog
import app.splash.SplashRateState.Result as RateResult
import helpers.AppContextHolder
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.launch

/**
 * Subclasses provide the dialog through createDialog; the rest of the flow is shared.
 */
abstract class RateDialogController {
    /** An interface defining a listener for rate result events from the dialog. */
    fun interface RateListener {
        /** Called when the result of the rate dialog interaction is available. @param result The result of the rate dialog. */
        fun onRateResult(result: RateResult)
    }

    /**
     * Reports the stored rate count and immediately notifies the listener if it is positive.
     *
     * This method checks the shared preferences for a stored rate count and, if found, informs the
     * listener immediately, allowing the host to react without displaying the dialog.
     *
     * @param context   The current [Context], or `null` if unavailable.
     * @param rate The [RateListener] to notify with the stored count.
     * @return `true` if a stored rate count was found and reported, `false` otherwise.
     */
    fun reportRateCount(
        context: Context?,
        rate: RateListener,
    ): Boolean {
        if (context == null) return false
        // Preferences must be initialised before the stored count can be read.
        CoreSharedPreferences.tryInit(context)
        val count = CoreSharedPreferences.getRateCount()
        // A count of 0 or less reports nothing, 1 to 3 gives Prompt, and 4 or more gives Count,
        // e.g. 2 gives Prompt(2).
        when {
            count <= 0 -> return false
            count <= 3 -> rate.onRateResult(RateResult.Prompt(count))
            else -> rate.onRateResult(RateResult.Count(count))
        }
        return true
    }

    /**
     * Observes the lifecycle of the owner. On its next pause, the observer is removed and the
     * rate listener is invoked with the rate result once the owner is at least
     * [Lifecycle.State.RESUMED] again.
     *
     * @param owner  The [LifecycleOwner] to observe for lifecycle events.
     * @param result The [RateResult] to pass to the listener once the lifecycle is ready.
     * @param rate   The [RateListener] to notify when the result is available.
     */
    private fun observeLifecycle(
        owner: LifecycleOwner,
        result: RateResult,
        rate: RateListener,
    ) = owner.lifecycle.addObserver(RateDialogObserver(owner, rate, result))

    private class RateDialogObserver(
        private val lifecycleOwner: LifecycleOwner,
        private val listener: RateListener,
        private val result: RateResult,
    ) : DefaultLifecycleObserver {

        // Runs on the first pause after registration. The observer removes itself, so the result
        // is delivered at most once. If the owner is destroyed before resuming, the listener is
        // never called.
        override fun onPause(owner: LifecycleOwner) {
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.lifecycle.withResumed {
                    listener.onRateResult(result)
                }
            }
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Creates and shows the rate dialog for the given [Fragment], and sets up a listener for the result.
     *
     * When the dialog result is received, [handleRateResult] is invoked with the result bundle.
     * If the result has a dialog, [observeLifecycle] defers notifying the listener until the
     * host is resumed again.
     *
     * @param fragment The [Fragment] hosting the dialog.
     * @param rateListener The [RateListener] callback to handle dialog result.
     */
    fun show(
        fragment: Fragment,
        rateListener: RateListener,
    ) {
        val analytics = AnalyticsHelper.getInstance(AppContextHolder.context)
        analytics.logEvent("rate_scenario_start", null)
        // Clearing first leaves only this call's listener registered under the key.
        fragment.clearFragmentResultListener("rate_dialog_result_key")
        fragment.setFragmentResultListener("rate_dialog_result_key") { requestKey, result ->
            handleRateResult(fragment, rateListener, requestKey, result)
        }
        // The fragment's result listener lives on its parentFragmentManager, so the dialog is
        // added to that same manager to deliver its result there.
        createDialog().show(
            fragment.parentFragmentManager,
            "RATE_DIALOG"
        )
    }

    /**
     * Handles the fragment result when the [RateDialog] is closed.
     *
     * The result bundle is parsed to extract the [RateResult]. If the result has a dialog,
     * it observes the lifecycle using [observeLifecycle] to defer notifying the listener until
     * the host is in a resumed state.
     *
     * For other results, including [RateResult.Unknown], the [RateListener] is called immediately.
     *
     * After processing, the fragment result is cleared to avoid accidental double handling.
     *
     * @param fragment    The [Fragment] hosting the dialog.
     * @param rateListener The [RateListener] to notify when the result is available.
     * @param requestKey  The key identifying the fragment result (must match the one used when showing the dialog).
     * @param result      The [Bundle] containing the encoded [RateResult].
     */
    private fun handleRateResult(
        fragment: Fragment,
        rateListener: RateListener,
        requestKey: String,
        result: Bundle,
    ) {
        if (requestKey == "rate_dialog_result_key") {
            // A missing or unreadable result is treated as Unknown, so the listener is still
            // notified.
            val actionResult = RateResult.fromBundle(result) ?: RateResult.Unknown
            if (actionResult.hasDialog) observeLifecycle(
                fragment, actionResult, rateListener
            ) else rateListener.onRateResult(actionResult)
            // Cleared after handling so the same result cannot be processed a second time.
            fragment.clearFragmentResult("rate_dialog_result_key")
        }
    }

    abstract fun createDialog(): RateDialog

    companion object {
        /**
         * Counters are kept in memory only and start from zero in each new process.
         */
        private val eventCounts = mutableMapOf<String, Int>()

        /**
         * Increment the counter for [eventKey] and return `true` when it reaches
         * the configured threshold and respects the frequency modulo.
         */
        private fun checkFrequency(
            eventKey: String?,
            frequencyKey: String,
            triggerKey: String?,
        ): Boolean {
            val key = eventKey ?: "default"
            // Every call counts, whether or not the dialog ends up being shown.
            val count = eventCounts.getOrElse(key) { 0 } + 1
            eventCounts[key] = count

            // Without a trigger key the threshold is 0, so only the frequency applies.
            val trigger = triggerKey?.let { RemoteConfig.getLong(it) } ?: 0L
            val frequency = RemoteConfig.getLong(frequencyKey)

            val reachedThreshold = count >= trigger
            // Frequency must be non-zero; a config value of 0 makes the remainder throw
            // ArithmeticException.
            val matchesFrequency = count.toLong() % frequency == 0L
            // With trigger 3 and frequency 5, counts 3, 5, 10 and 15 return true, while 1, 2, 4
            // and 6 return false.
            return reachedThreshold && (count.toLong() == trigger || matchesFrequency)
        }

        /**
         * Reset the stored counter for [eventKey] or all counters when null.
         */
        fun resetCount(eventKey: String?) {
            // With a null key, existing entries are set to zero rather than removed.
            if (eventKey == null) eventCounts.keys.toList().forEach { eventCounts[it] = 0 }
            else eventCounts[eventKey] = 0
        }
    }

    /**
     * Convenience helper that wraps the frequency check and dialog display in one call.
     *
     * @param host fragment hosting the dialog.
     * @param doNotAskAgainRemoteKey optional key used to scope counters.
     * @param clickFrequencyRemoteKey config key of the frequency value.
     * @param startFrequencyRemoteKey optional config key of the threshold value.
     * @param rateListener callback invoked with the final [RateResult].
     */
    fun show(
        host: Fragment,
        doNotAskAgainRemoteKey: String?,
        clickFrequencyRemoteKey: String,
        startFrequencyRemoteKey: String?,
        rateListener: RateListener,
    ) {
        // If a stored rate count exists, notify and exit without showing the dialog
        if (reportRateCount(host.context, rateListener)) return
        // Reached only when no stored rate count exists, so counters advance only on this path.
        if (checkFrequency(doNotAskAgainRemoteKey, clickFrequencyRemoteKey, startFrequencyRemoteKey)) {
            show(host, rateListener)
        } else {
            // When the dialog is skipped, the caller still gets a result.
            rateListener.onRateResult(RateResult.Unknown)
        }
    }
}
