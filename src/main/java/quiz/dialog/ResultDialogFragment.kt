/*
 * Shows a streak result popup chosen by an integer code, and resets the streak when its button is
 * pressed. show() stores the code in a plain field before adding the dialog. onStart sizes and
 * dims the window and sets its background, and onViewCreated fills the header image, title and
 * body for the code. The score ViewModel is scoped to the host activity, so the reset reaches the
 * same instance that anything else using that activity's ScoreViewModel sees.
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
import androidx.fragment.app.activityViewModels
import app.quiz.ScoreViewModel
import app.quiz.databinding.ProgressDialogBinding
import app.quiz.res.DrawableResources
import app.quiz.res.StringResources

internal class ResultDialogFragment : DialogFragment() {

    /**
     * Resolved lazily, so the activity-scoped ViewModel is first fetched on the close click.
     */
    private val viewModel by activityViewModels<ScoreViewModel>()
    private var _binding: ProgressDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept outside the arguments, so a dialog the system rebuilds starts again at 0 and shows the
     * good-job variant.
     */
    private var resultType: Int = 0

    companion object {
        fun show(activity: FragmentActivity, resultType:Int) {
            val dialog = ResultDialogFragment()
            dialog.resultType = resultType
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setDimAmount(1f)
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context, DrawableResources.progress_popup)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueBtnProgress.setOnClickListener {  onCloseClicked(it) }

        // 0 shows the good-job set, 1 the oops set and 2 the perfect set; any other value leaves
        // the layout's own image and texts.
        when(resultType) {
            0 -> {
                binding.headerImgProgress.setImageResource(DrawableResources.hnter_quiz_good_job_illus)
                binding.headerTextProgress.setText(getString(StringResources.quiz_good_job))
                binding.bodyTextProgress.setText(getString(StringResources.quiz_you_answered_correctly_5_times))
            }

            1 -> {
                binding.headerImgProgress.setImageResource(DrawableResources.hnter_quiz_oops_illus)
                binding.headerTextProgress.setText(getString(StringResources.quiz_module_ooops))
                binding.bodyTextProgress.setText(getString(StringResources.quiz_you_can_make_better))
            }

            2 -> {
                binding.headerImgProgress.setImageResource(DrawableResources.hnter_quiz_perfect_illus)
                binding.headerTextProgress.setText(getString(StringResources.quiz_perfect))
                binding.bodyTextProgress.setText(getString(StringResources.quiz_you_answered_correctly_10_times))
            }
        }
    }

    private fun onCloseClicked(view: View){
        dismiss()
        // The streak is reset only when this button is used; closing the dialog any other way
        // leaves it as it is.
        viewModel.resetStreak()
    }
}
