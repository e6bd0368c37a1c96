/*
 * Shows a result dialog after a question, and what it shows depends on the winner and perfect
 * flags. The caller must set those flags before the view is created, because they are read only
 * once, in onViewCreated. The view binding is inflated in onCreateView, and the view is built from
 * it. The score comes from the activity-scoped ScoreViewModel. Each button calls advanceQuestion
 * or reset on that model and then dismisses the dialog. onStart stretches the window to full width
 * over a transparent background.
 */
package quiz.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.quiz.ScoreViewModel
import app.quiz.databinding.CustomDialogBoxBinding
import app.quiz.res.ColorResources
import app.quiz.res.DrawableResources
import app.quiz.res.StringResources
import app.resources2.ColorIds

class QuizRewardDialog : DialogFragment() {

    /**
     * Backing field for the view binding, which stays null until onCreateView inflates the layout.
     */
    private var _binding: CustomDialogBoxBinding? = null
    /**
     * Forces the nullable field, so reading it before onCreateView throws.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels scopes this to the host activity, so score changes and question moves
     * made here reach the same object the activity uses.
     */
    private val viewModel: ScoreViewModel by activityViewModels()

    /**
     * Plain fields set by the caller and kept in no Bundle, so a dialog the system recreates sees
     * both as false and takes the else branch.
     */
    var winner: Boolean = false
    var perfect: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = CustomDialogBoxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. MATCH_PARENT overrides the
        // default dialog width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only the winner branch changes button visibility. The else branch keeps the visibility
        // set in the layout.
        if (winner) {
            binding.homeButton.visibility = View.INVISIBLE
            binding.tryButton.visibility = View.INVISIBLE
            binding.nextQuestionButton.visibility = View.VISIBLE

            binding.text1.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.quiz_dialog_text_color
                )
            )
            binding.pointEarn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.quiz_dialog_text_color
                )
            )
            binding.totalPoint.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.quiz_dialog_text_color
                )
            )


            binding.imageView3.setImageResource(DrawableResources.qzmdl_img_trophy)
            binding.linearLayout.setBackgroundResource(DrawableResources.qzmdl_bg_modal_img)
            binding.text1.text = resources.getString(StringResources.quiz_points_u_earn)
            if (!perfect) {
                binding.pointEarn.text = "100"
            } else {
                binding.pointEarn.text = "0"
            }
            binding.pointEarn.textSize = 62f
            binding.pointEarn.typeface =
                ResourcesCompat.getFont(requireContext(), ColorIds.account_bold)
            // Joins the label, a space and the current score, for example label plus " 300". A
            // null score value is appended as the text "null".
            binding.totalPoint.text =
                getString(StringResources.quiz_u_r_total_score) + " " + viewModel.score.value
            binding.totalPoint.textSize = 13f
            // Moves to the next question first, then dismisses the dialog.
            binding.nextQuestionButton.setOnClickListener {
                viewModel.advanceQuestion()
                dismiss()
            }
        } else {
            // Here the roles of the two fields swap: pointEarn holds the small 13f label and
            // totalPoint holds the bare score.
            binding.pointEarn.text = resources.getString(StringResources.quiz_u_r_total_score)
            binding.pointEarn.textSize = 13f
            binding.totalPoint.text = viewModel.score.value.toString()
            binding.tryButton.setOnClickListener {
                viewModel.reset()
                dismiss()
            }
            // The home button also calls advanceQuestion, not reset, before it dismisses.
            binding.homeButton.setOnClickListener {
                viewModel.advanceQuestion()
                dismiss()
            }
        }
    }
}
