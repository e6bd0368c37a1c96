/*
 * Drives a rate dialog by writing each State into the subclass's shared MutableStateFlow and
 * calling render with it. Subclasses supply that flow, the starting state, cancelability,
 * rendering and whether a dismissal was handled. onStart shows the starting state only while the
 * flow reads Hidden, so a restart keeps the flow's current value, and onDismiss sets it back to
 * Hidden. Every path hands its outcome to sendResult, which lets only the first result out.
 */
package app.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.rating.RateFlows
import app.splash.SplashRateState.Result
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The stars dialog's flow: Stars → OK → 4 or 5 stars ask for a store rating (Prompt), fewer
 * thank the user (Thanks) and close. The rating is stored as the rate count, and the outcome goes
 * to the controller's listener under "rate_dialog_result_key".
 */
abstract class BaseRateDialogFragment : RateDialog() {

    sealed class State {
        data class Stars(val rating: Int) : State()
        object Prompt : State()
        object Thanks : State()
        object Hidden : State()
    }

    sealed class Action {
        object Dismiss : Action()
        data class Rate(val rating: Int) : Action()
    }

    abstract fun isHandled(): Boolean

    abstract val stateFlow: RateFlows.StateFlow

    abstract fun getInitialState(): RateFlows.InitialState

    abstract fun isDismissible(): Boolean

    abstract fun render(state: State)

    private var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isDismissible decides whether back presses and outside touches may cancel the dialog.
        isCancelable = isDismissible()
    }

    override fun onStart() {
        super.onStart()
        if (stateFlow.state.value == State.Hidden) show(getInitialState().state)
    }

    private fun show(state: State) {
        stateFlow.state.value = state
        render(state)
    }

    /** OK on the stars: stores the rating and moves on by it. */
    fun submitRating(rating: Int) {
        // Zero or less means no star was picked, e.g. OK on the initial Stars(0): the dialog
        // closes with Unknown and nothing is stored.
        if (rating <= 0) {
            dispatch(Action.Dismiss)
            return
        }
        // When pref is null the rating is not stored, but the flow still goes on.
        CoreSharedPreferences.pref?.edit()?.putInt(RATE_COUNT_KEY, rating)?.apply()
        // 4 and 5 go to Prompt, 1 to 3 to Thanks; e.g. a 3 sends Finished(false) at once and then
        // closes after the delay.
        if (rating >= 4) {
            show(State.Prompt)
        } else {
            show(State.Thanks)
            sendResult(Result.Finished(false))
            lifecycleScope.launch {
                // Seconds to milliseconds: closeDelaySeconds 2 waits 2000 ms. The wait runs in
                // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                delay(stateFlow.closeDelaySeconds * 1000)
                dismissAllowingStateLoss()
            }
        }
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.Dismiss -> {
                sendResult(Result.Unknown)
                dismissAllowingStateLoss()
            }

            is Action.Rate -> {
                openStore()
                sendResult(Result.Finished(true))
                dismissAllowingStateLoss()
            }
        }
    }

    private fun openStore() {
        // Without an attached context there is no package name, so the store is not opened, though
        // Rate still sends its result and dismisses.
        val context = context ?: return
        // The market scheme opens the store app; if startActivity throws, the web store page is
        // opened instead.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    private fun sendResult(result: Result) {
        // The first result wins: a Dismiss after Thanks, or the fallback in onDismiss, sends
        // nothing more.
        if (resultSent) return
        resultSent = true
        setFragmentResult(RESULT_KEY, result.toBundle())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sends Unknown only when the subclass did not handle the dismissal and the fragment is
        // still added, since setFragmentResult needs its fragment manager.
        if (!isHandled() && isAdded) sendResult(Result.Unknown)
        // Back to Hidden so that the next onStart shows the starting state again.
        stateFlow.state.value = State.Hidden
        super.onDismiss(dialog)
    }

    companion object {
        const val RESULT_KEY = "rate_dialog_result_key"
        private const val RATE_COUNT_KEY = "RATE_COUNT"
    }
}
