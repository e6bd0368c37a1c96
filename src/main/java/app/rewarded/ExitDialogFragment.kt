/*
 * Asks the user whether to leave the app and turns the answer into an exit path. showDialog
 * registers a one-shot fragment-result listener on the activity's fragment manager, then shows the
 * dialog. The dialog's buttons and its cancel handler post a Boolean under the shared key, and
 * onExitResult hands that Boolean to the caller's callback. showExitDialog wires that callback to
 * showExitInterstitialResult, which exits directly, shows an interstitial first when the remote
 * flag allows it, or restores the system bars when the user stays.
 */
package app.rewarded

import ads.AdManager
import ads.InterstitialAd
import ads2.HexAdKey
import adstate.AdResult
import app.core.RemoteConfig
import app.ui.binding2.CardDividerBinding
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.system.exitProcess

class ExitDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardDividerBinding

    override fun getTheme(): Int {
        return 2132083385
    }

    /**
     * Cancellation posts false, the same answer as the stay button, so the listener treats it like
     * staying.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_RESULT to false))
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        // Outside taps are turned off so the answer comes from the two buttons.
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        if (window != null) {
            // -2 is WRAP_CONTENT for both dimensions; onStart later resizes the window, so this
            // size only holds until then.
            window.setLayout(-2, -2)
            window.setGravity(Gravity.CENTER)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CardDividerBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Runs after onCreateDialog, so MATCH_PARENT (-1) replaces the earlier wrap size;
                // the transparent background and 0.5 dim let the inflated layout draw its own
                // shape over a half-darkened activity.
                window.setLayout(-1, -1)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setDimAmount(0.5f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // subtitleText acts as the exit button and titleText as the stay button, whatever their
        // names suggest.
        binding.subtitleText.setOnClickListener { view1: View? -> this.onExitClick(view1) }
        binding.titleText.setOnClickListener { view1: View? -> this.onStayClick(view1) }
    }

    private fun onExitClick(view: View?) {
        // The result is posted before dismissing, on the same manager the dialog was shown with,
        // so the listener registered in showDialog receives it.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_RESULT to true))
        dismiss()
    }

    private fun onStayClick(view: View?) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_RESULT to false))
        dismiss()
    }

    companion object {
        private const val REQUEST_KEY: String = "exit_dialog_result"
        const val KEY_RESULT: String = "exit_dialog_result"

        fun showExitDialog(activity: FragmentActivity) {
            showDialog(activity) { result ->
                showExitInterstitialResult(activity, result)
            }
        }

        fun showDialog(activity: FragmentActivity, onResult: Function1<Boolean, Unit>) {
            val fm = activity.getSupportFragmentManager()

            // Dropping any earlier listener first means only the latest caller's onResult runs;
            // passing activity as the lifecycle owner lets the fragment manager remove the
            // listener when the activity is destroyed.
            fm.clearFragmentResultListener("exit_dialog_result")
            fm.setFragmentResultListener(
                "exit_dialog_result",
                activity,
            ) { key: String, bundle: Bundle ->
                onExitResult(onResult, fm, key, bundle)
            }

            ExitDialogFragment().show(activity.getSupportFragmentManager(), "app_exit_dialog")
        }

        private fun onExitResult(
            onResult: Function1<Boolean, Unit>,
            fm: FragmentManager,
            key: String,
            bundle: Bundle
        ) {
            // The flag is read under the same string as the key, and a missing entry reads as
            // false.
            if ("exit_dialog_result" != key) return

            val result = bundle.getBoolean("exit_dialog_result", false)
            onResult.invoke(result)

            // Clearing both the stored result and the listener makes each showDialog call deliver
            // at most one answer.
            fm.clearFragmentResult("exit_dialog_result")
            fm.clearFragmentResultListener("exit_dialog_result")
        }

        /**
         * Example: exit tapped with exit_interstitial_enable true hides the bars and then tries
         * the ad; with the flag false the process ends at once; stay shows the bars again.
         */
        private fun showExitInterstitialResult(activity: FragmentActivity, isExit: Boolean) {
            if (isExit) {
                val enableInterstitial = RemoteConfig.getBoolean("exit_interstitial_enable")
                if (enableInterstitial) {
                    // Goes edge-to-edge with hidden system bars before the interstitial; a swipe
                    // reveals the bars only transiently.
                    WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false)
                    val controller = WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                    showInterstitialThenExit(activity)
                } else {
                    exitApp(activity)
                }
            } else {
                val controller = WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }

        fun showInterstitialThenExit(activity: FragmentActivity) {
            val interstitialAd: AdManager = HexAdKey("app_lovin_interstitial_id")
            // The as? cast yields null when the manager returns no ad or an object that is not an
            // InterstitialAd; the runnable passed here calls exitApp.
            val adContent = interstitialAd.createInterstitialAd(activity, "exit_interstitial_enable", null, Runnable { exitAppRunnable(activity) }) as? InterstitialAd

            // Without an ad (unit or network unavailable) the app exits at once.
            if (adContent == null) {
                exitApp(activity)
            } else {
                adContent.shouldReload = false

                // Without a loaded ad there is nothing to show, so exit right away
                if (adContent.currentState() !is AdResult.Loaded<*>) {
                    exitApp(activity)
                } else {
                    // Only the Loaded state reaches showMessage, with restartMain as its runnable;
                    // any other state goes to exitApp above.
                    adContent.showMessage(activity, "exit_interstitial", Runnable { restartMain(activity) })
                }
            }
        }

        fun exitApp(activity: FragmentActivity) {
            // Finishes this activity and those below it in the task that share its affinity, then
            // exitProcess(0) ends the process with status 0.
            activity.finishAffinity()
            exitProcess(0)
        }

        private fun exitAppRunnable(activity: FragmentActivity) {
            exitApp(activity)
        }

        private fun restartMain(activity: FragmentActivity) {
            val fm = activity.getSupportFragmentManager()
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before
            // ExitFragment replaces whatever fills android.R.id.content.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fm.beginTransaction().replace(android.R.id.content, ExitFragment()).addToBackStack(null).commit()
        }
    }
}
