/*
 * Asks the user to confirm leaving a quiz test. show() builds the dialog, hands it a listener and
 * adds it to the activity's fragment manager. onCreateView inflates the binding, onViewCreated
 * wires the two buttons, and onStart styles the window. The leave button goes through an
 * interstitial call on the host activity, and only that call's completion callback reports
 * onExitTest(true) and closes the dialog. The stay button just closes it.
 */
package quiz.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.core.isActivityAlive
import app.quiz.databinding.ExitDialogBinding
import app.quiz.res.DrawableResources
import com.example.quizmodule.QuizAppMainActivity
import com.helper.ads.library.core.utils.showInterstitialForActivity

internal class ExitTestDialogFragment : DialogFragment(){
    /**
     * Set only by show(). It is held in a field, not in the arguments, so a dialog that the system
     * rebuilds (after a rotation) has none and closes itself.
     */
    private var exitTestListener: ExitTestListener? = null
    private var _binding: ExitDialogBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    companion object{
        fun show(activity: FragmentActivity, exitTestListener: ExitTestListener) {
            val dialog = ExitTestDialogFragment()
            dialog.exitTestListener = exitTestListener
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A dim amount of 1 makes everything behind the dialog fully dark.
        dialog?.window?.setDimAmount(1f)
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context, DrawableResources.hnter_quiz_popup_bg)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (exitTestListener == null) dismiss()

        binding.exitTestBtn.setOnClickListener { onExitClicked(it) }
        binding.exitCancelBtn.setOnClickListener { onStayClicked(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ExitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onExitClicked(view: View){
        val activity = activity
        // If the activity is gone or is not a QuizAppMainActivity, the click does nothing and the
        // dialog stays open; confirmExit runs only from the callback passed below.
        if (isActivityAlive(activity) && activity is QuizAppMainActivity) {
            activity.showInterstitialForActivity(
                activity.keys?.interstitialEnableKey, "quiz_exit_click"
            ) { confirmExit() }
        }
    }

    /**
     * Passes true, the only value this dialog ever sends to onExitTest.
     */
    private fun confirmExit(){
        exitTestListener?.onExitTest(true)
        dismiss()
    }

    private fun onStayClicked(view: View){ dismiss() }
}
