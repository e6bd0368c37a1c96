/*
 * Shows the end-of-quiz summary dialog, opened through the companion show function, which stores
 * the level first. onViewCreated fills in the correct, wrong and score counts from ScoreViewModel,
 * held as quizViewModel. On first creation only, it adds progress steps to QuizViewModel, held as
 * scoreViewModel. It picks the celebration look with sound and animation, or a plain background,
 * by comparing bonus with combo. It also offers a share chooser and a close button that navigates
 * to a fixed destination.
 */
package quiz.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.quiz.QuizViewModel
import app.quiz.ScoreViewModel
import app.quiz.databinding.FinishDialogBoxBinding
import app.quiz.res.DrawableResources
import app.quiz.res.IdResources
import app.quiz.res.RawResources
import app.quiz.res.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ShareResultsDialog : DialogFragment() {

    private var _binding: FinishDialogBoxBinding? = null
    private val binding get() = _binding!!

    private val quizViewModel: ScoreViewModel by activityViewModels()
    private val scoreViewModel: QuizViewModel by activityViewModels()

    /**
     * Set only by show and kept in no arguments, so a recreated dialog falls back to 1. It is the
     * divisor of the perfect-round step: level 1 adds 100, and level 3 adds ceil(33.33) = 34.
     */
    private var level = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FinishDialogBoxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(1f)
        dialog?.window?.setGravity(Gravity.CENTER)

        // When a context is present, this replaces the transparent background set just above with
        // the popup drawable.
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableResources.hnter_quiz_congrats_popup
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can't be dismissed by back or by an outside touch, so the close button is the
        // way out.
        isCancelable = false

        val correct = quizViewModel.bonus.value.toString()
        binding.countCorrectAns.text = correct

        // Added once per finish, not again when the dialog is recreated, and only while below 100
        // and not capped, so 99 can pass 100. Each finish adds
        // ceil(correct / 160): 0 adds 0, 1 to 160 add 1.
        scoreViewModel.totalCorrectProgress.value?.let {
            if (it < 100 && savedInstanceState == null) scoreViewModel.saveCorrectProgress(
                it +
                        ceil(
                            correct.toInt() / 160.0
                        ).toInt()
            )
        }

        val wrong = quizViewModel.combo.value.toString()


        // The total-progress step and its layout appear only for a round with zero wrong answers.
        if (wrong.toInt() == 0) {
            scoreViewModel.totalProgress.value?.let {
                // Same guards as the correct-progress update. For example, at level 2 a value of
                // 60 becomes 60 + 50 = 110.
                if (it < 100 && savedInstanceState == null) scoreViewModel.saveTotalProgress(
                    it + ceil(
                        (100.0 / level)
                    ).toInt()
                )
            }
            binding.totalScoreProgressLayout.visibility = View.VISIBLE
            // Bound to viewLifecycleOwner so updates stop with the view. It shows the value after
            // a percent sign, for example "%34".
            scoreViewModel.totalProgress.observe(viewLifecycleOwner) {
                binding.totalScorePoint.text = "%$it"
            }


        }

        binding.countWrongAns.text = wrong

        // Assignment replaces all existing paint flags with underline only, instead of adding to
        // them.
        binding.countWrongAns.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.countCorrectAns.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        lifecycleScope.launch(Dispatchers.IO) {

            // A strict comparison: equal bonus and combo take the plain branch.
            val isBonus = quizViewModel.bonus.value!! > quizViewModel.combo.value!!
            // View updates are switched back to the main thread
            if (isBonus) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The player releases itself on completion, so no reference is kept.
                    val mediaPlayer = MediaPlayer.create(context, RawResources.congratulations)
                    mediaPlayer.setOnCompletionListener { it.release() }
                    (mediaPlayer.start())
                    binding.lottieAnimationView.visibility = View.VISIBLE
                }
            } else {

                lifecycleScope.launch(Dispatchers.Main) {
                    binding.lottieAnimationView.visibility = View.INVISIBLE
                    binding.root.setBackgroundResource(DrawableResources.hnter_quiz_popup_bg)
                }

            }

        }

        binding.pointEarn.text = quizViewModel.score.value.toString()

        binding.shareBtn.setOnClickListener {
            // The text is built from lines: an intro, then a check mark with the correct count,
            // then a cross mark with the wrong count, then a closing sentence with a store address
            // built from the package name.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT,

                    getString(StringResources.i_just_finished_a_quiz_here_are_my_results) + "\n" +

                            "\u2705" + getString(StringResources.quiz_share_correct_answers) +
                            correct + "\n" +

                            "\u274c" + getString(StringResources.quiz_share_wrong_answers) +
                            wrong + "\n" +

                            getString(StringResources.quiz_share_last_sentence) +
                            "https://play.google.com/store/apps/details?id=" + context?.packageName
                )

            }
            val chooserIntent =
                Intent.createChooser(
                    shareIntent,
                    getString(StringResources.share_your_quiz_results)
                )

            // Starts the chooser only if some activity can handle ACTION_SEND, which avoids
            // ActivityNotFoundException.
            if (context != null && shareIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(chooserIntent)
            }
        }

        binding.closeBtnDialog.setOnClickListener {
            findNavController().navigate(
                IdResources.quiz_FirstFragment
            )        // Remove dialog after going back
            dismiss()
        }

    }

    companion object {
        /**
         * Sets level on the new instance before showing it, so onViewCreated reads the caller's
         * value.
         */
        fun show(activity: FragmentActivity, level: Int) {
            val dialog = ShareResultsDialog()
            dialog.level = level
            dialog.show(activity.supportFragmentManager, dialog.tag)


        }
    }


}
