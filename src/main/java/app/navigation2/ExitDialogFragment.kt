/*
 * Abstract base for a full-screen dialog fragment that takes its layout from the subclass's
 * binding factory and sends each back-key release to onExitRequested. onCreate applies the dim
 * dialog style. onCreateView inflates the binding, and onViewCreated makes the dialog
 * non-cancelable. onResume stretches the window to the parent with a transparent background and
 * installs the key listener. Subclasses share RoutePlannerViewModel with the host activity.
 */
package app.navigation2

import androidx.viewbinding.ViewBinding
import app.core.UiUtils
import app.navigation.StringIds
import app.navigation.StyleIds
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.helper.ads.library.core.utils.showInterstitialForActivity
import lib.module.navigationmodule.NavigationMainActivity

abstract class ExitDialogFragment<VB : ViewBinding>(private val inflateFactory: (LayoutInflater) -> VB) : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Scoped to the host activity, so fragments of the same activity get the same instance.
     */
    val viewModel: RoutePlannerViewModel by activityViewModels()

    /**
     * Called when the back key is released while the dialog is shown.
     */
    abstract fun onExitRequested()
 
    /**
     * Reacts only to ACTION_UP, so one back press calls onExitRequested once rather than on both
     * down and up; returning false leaves every other event to the dialog.
     */
    private fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onExitRequested()
            return true
        }
        return false
    }

    private val exitDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(StringIds.navigation_module_exit_dialog_title)
            .setMessage(StringIds.navigation_module_exit_dialog_message)
            .setPositiveButton(StringIds.navigation_module_exit_dialog_yes) { _, _ ->
                val activity = activity
                if (UiUtils.isActivityAlive(activity)) {
                    if (activity is NavigationMainActivity) {
                        activity.showInterstitialForActivity(activity.provideConfigKeys()?.interstitialEnableKey, "navigation_exit_force_inters") {
                            activity.finish()
                        }
                    }
                }
            }
            .setNegativeButton(StringIds.navigation_module_exit_dialog_no) { dialog, _ ->
                dialog.dismiss()
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(
            STYLE_NORMAL,
            StyleIds.NavigationModule_DialogFragment90PercentWithDim
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = inflateFactory(inflater)
        return binding.root
    }

    public override fun onResume() {
        super.onResume()

        // dialog!! requires the fragment to be shown as a dialog; size and background are
        // reapplied on every resume.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.width = WindowManager.LayoutParams.MATCH_PARENT

            window.attributes = params
            this@ExitDialogFragment.dialog?.let { dialog ->
                dialog.setOnKeyListener { dialog, keyCode, event ->
                    handleBackKey(dialog, keyCode, event)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancel disabled, back presses and outside touches no longer dismiss the dialog, so
        // back only reaches handleBackKey.
        isCancelable = false
    }

    /**
     * Hides the soft keyboard for the window that holds view; flag 0 adds no extra conditions.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
