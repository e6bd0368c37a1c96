/*
 * Shows the user's completed quizzes from ProgressViewModel in a list, or a no-content view when
 * that list is empty. Tapping a quiz calls showRewardedForActivity and navigates to the quiz
 * container for that category only from its callback. The no-test button likewise passes
 * navigateUp to showRewardedForFragment as its onAdClosed action.
 */
package com.example.quizmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.isActivityAlive
import app.core.navigateDirectionWhenResumed
import app.quiz.databinding.CompletedFragmentBinding
import com.example.quizmodule.QuizAppMainActivity
import com.example.quizmodule.QuizMainActivity
import com.example.quizmodule.progressdb.ProgressViewModel
import com.helper.ads.library.core.utils.showRewardedForActivity
import com.helper.ads.library.core.utils.showRewardedForFragment
import quiz.ui.QuizProgressAdapter

class CompletedFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held after the fragment's
     * view is gone.
     */
    private var _binding: CompletedFragmentBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView has inflated the binding or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: ProgressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CompletedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap does nothing unless the host activity is alive and is a QuizAppMainActivity, and
        // navigation happens only inside the callback.
        val adapter = QuizProgressAdapter { categoryId ->
            val activity = activity
            if (isActivityAlive(activity) && activity is QuizAppMainActivity) {
                activity.showRewardedForActivity(
                    adKey = activity.keys?.interstitialEnableKey,
                    fromTag = "open_tutorial"
                ) {
                    val action = CompletedFragmentDirections
                        .actionCompletedFragmentToQuizContainerFragment(categoryId)
                    navigateDirectionWhenResumed(action)
                }
            }
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never read after it is cleared. An empty list only swaps visibility and leaves the
        // adapter's earlier items hidden.
        viewModel.completedQuizzes().observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                binding.noContentView.isVisible = true
                binding.progressRw.isVisible = false
            } else {
                adapter.setItems(list)
                binding.noContentView.isVisible = false
                binding.progressRw.isVisible = true
            }
        }
        binding.progressRw.adapter = adapter

        // Navigation up runs only as onAdClosed, and only when the host activity is a live
        // QuizMainActivity.
        binding.noTestBtn.setOnClickListener {
            val runnable = Runnable { findNavController().navigateUp() }
            val activity = activity
            if (activity != null && isActivityAlive(activity) && activity is QuizMainActivity) {
                showRewardedForFragment(
                    adKey = activity.keys?.interstitialEnableKey,
                    fromTag = "quiz_search_quiz",
                    onAdClosed = runnable
                )
            }
        }
    }
}
