/*
 * Runs one page of a quiz inside a ViewPager2 with swiping turned off, so the shown question
 * follows ScoreViewModel's question index rather than the user's gestures. On view creation it
 * loads progress for the page index from the navigation args and sets up a back-press
 * confirmation. It then cuts this page's questions out of the shuffled list once and binds the
 * joker counts, score and streak LiveData to the views. The page-change callback is registered in
 * onResume and removed in onPause, and it requests a banner through AdHelper each time scrolling
 * stops.
 */
package com.example.quizmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.core.UiUtils
import app.quiz.QuizViewModel
import app.quiz.ScoreViewModel
import app.quiz.databinding.QuizContainerBinding
import app.quiz.res.IdResources
import app.quiz.res.StringResources
import com.example.quizmodule.QuizAppMainActivity
import com.example.quizmodule.progressdb.ProgressViewModel
import com.example.quizmodule.question.All
import com.helper.ads.library.core.utils.AdHelper
import com.helper.ads.library.core.utils.cancelChildrenWithKey
import kotlinx.coroutines.launch
import quiz.QuizContainerFragmentArgs
import questions.QuestionFragment
import quiz.dialog.ExitTestDialogFragment
import quiz.dialog.ExitTestListener
import quiz.dialog.ResultDialogFragment
import quiz.dialog.ShareResultsDialog
import quiz.ui.QuizPagerAdapter

class QuizContainerFragment : Fragment() {
    private var _binding: QuizContainerBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, for example by a
     * listener that fires after the view is gone.
     */
    private val binding get() = _binding!!

    private val args: QuizContainerFragmentArgs by navArgs()

    /**
     * Comes from the navigation args in onCreate and stays the same for this fragment instance.
     */
    private var pageIndex = 0
    private var pageCount = 0
    /**
     * Set once the index reaches the last item and never reset; after that it suppresses the
     * streak dialogs in showAdForPosition.
     */
    private var isLastPage = false
    private var pageItems: List<All> = emptyList()

    private val quizViewModel: QuizViewModel by activityViewModels()
    private val jokerViewModel: ScoreViewModel by activityViewModels<ScoreViewModel>()
    private val progressViewModel: ProgressViewModel by viewModels<ProgressViewModel>()

    /**
     * Lazy, so onResume and onPause register and unregister the same instance.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(i: Int) {
                super.onPageScrollStateChanged(i)
                // Zero is ViewPager2.SCROLL_STATE_IDLE, so the banner is requested only after a
                // page change has fully settled.
                if (i == 0) {
                    try {
                        // Searches the pager's descendants, so it finds the ad container in
                        // whichever page is laid out at the time.
                        val container = binding.quizPager.findViewById<LinearLayout>(IdResources.ad_container)
                        val activity = activity
                        // The enable key comes from QuizAppMainActivity, so no other host activity
                        // gets a banner.
                        if (UiUtils.isActivityAlive(activity) && activity is QuizAppMainActivity) {
                            val pair = AdHelper.banner(
                                container = container,
                                enableKey = activity.keys?.bannerEnableKey
                            )
                            // Cancel previous job with same key
                            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildrenWithKey(pair.first.key)
                            // Launching with pair.first puts its key in the job's context, which
                            // lets the next idle event cancel this job before starting a new one.
                            viewLifecycleOwner.lifecycleScope.launch(pair.first) {
                                // Uses the fragment's lifecycle, so the ad callback runs again on
                                // each resume and is cancelled on pause.
                                this@QuizContainerFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                    this@QuizContainerFragment.activity?.let {
                                        if (UiUtils.isActivityAlive(it)) {
                                            pair.second.invoke(it)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (_: Exception) {
                        // Ignore ad loading errors
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.pageIndex = args.index
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuizContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Unregistering while paused keeps background page changes from requesting ads.
        binding.quizPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.quizPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        progressViewModel.loadProgress(pageIndex)

        val mainActivity = activity
        if (UiUtils.isActivityAlive(mainActivity) && mainActivity is AppCompatActivity) {
            // Tied to viewLifecycleOwner, so the callback is dropped with the view. A back press
            // always opens the exit dialog, and the screen is popped only if the user confirms.
            mainActivity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        ExitTestDialogFragment.show(
                            mainActivity,
                            object : ExitTestListener {
                                override fun onExitTest(shouldExit: Boolean) {
                                    if (shouldExit) {
                                        this@QuizContainerFragment.findNavController().popBackStack()
                                    }
                                }
                            }
                        )
                    }
                }
            )
        }

        // Update main activity TextView after ensuring it's alive
        if (UiUtils.isActivityAlive(mainActivity) && mainActivity is QuizAppMainActivity && mainActivity.isToolbarVisible()) {
                // The header shows a 1-based number; pageIndex 2 shows the quiz label followed by
                // 3.
                val posText = "${mainActivity.getString(StringResources.hunter_quiz_quiz)} ${pageIndex + 1}"
                mainActivity.binding.activityMainLayout.headerText.text = posText
        }

        val context = context
        if(context != null){
            // When canStartQuiz returns false, setup stops here, leaving the pager without an
            // adapter or observers. A null context skips this check.
            if (!(activity as QuizAppMainActivity).canStartQuiz(context))
                return
        }

        // Swiping is disabled, so pages change only through setCurrentItem in the questionIndex2
        // observer.
        binding.quizPager.setUserInputEnabled(false)

        // Observe questions
        observeOnce(quizViewModel.shuffledQuestions,viewLifecycleOwner,Observer { data ->
            pageCount = data[0].list_of_img.size
            // The content is split into equal pages, one for each image. For example, 40 items and
            // 4 images give 10 per page, and pageIndex 2 takes items 20 to 29 because subList
            // excludes its end. Integer division drops any leftover items.
            val pageCapacity = data[0].content.size / pageCount
            val minIndex = pageCapacity * pageIndex
            val maxIndex = pageCapacity * (pageIndex + 1)
            pageItems = data[0].content.subList(minIndex, maxIndex)
            // The last argument is each question's share of 100; 10 items give 10, and 3 items
            // give 33.
            binding.quizPager.setAdapter(QuizPagerAdapter(this, pageItems, this.pageIndex,100/(maxIndex - minIndex)))
            // Reset joker state
            jokerViewModel.reset()
        })
        // Observe question index
        jokerViewModel.questionIndex2.observe(viewLifecycleOwner) { index ->
            binding.quizPager.setCurrentItem(index);
            // Made clickable again on each question; the lives observer turns it off again unless
            // exactly 2 fifty jokers remain.
            binding.fiftyJokerLayout.setClickable(true)
            binding.textIndicator.text = "${index + 1}/${pageItems.size}"
            // Reaching the last position marks the page as finished for the streak dialogs.
            if (pageItems.size - 1 == index)
                isLastPage = true
            // An index equal to the size is one past the last question, meaning the page is done,
            // so the share dialog opens with the page count.
            if (pageItems.size == index) {
                activity?.let { ShareResultsDialog.show(it, pageCount) }
            }
        }

        // Cache UI elements
        val totalPointsTextView = activity?.findViewById<TextView>(IdResources.total_point)
        val currentPointsTextView = activity?.findViewById<TextView>(IdResources.current_point)
        val skipJokerLayout = activity?.findViewById<LinearLayout>(IdResources.skipp_joker_layout)

        // Observe skip joker
        jokerViewModel.timeLeft.observe(viewLifecycleOwner) { jokers ->
            binding.skipperJokerLayout.isSelected = jokers > 0
            // Shows the remaining count in brackets, for example "(3)".
            activity?.findViewById<TextView>(IdResources.pass_joker)?.text = "($jokers)"
        }

        // Observe fifty joker
        jokerViewModel.lives.observe(viewLifecycleOwner) { jokers ->
            if (jokers == null || jokers != 2) binding.fiftyJokerLayout.setClickable(false)
            // The layout is highlighted while any fifty joker remains, but it stays clickable only
            // when the count is exactly 2.
            binding.fiftyJokerLayout.isSelected = jokers!! > 0
            activity?.findViewById<TextView>(IdResources.fifty_joker)?.text = "($jokers)"
        }

        // Set click listeners
        skipJokerLayout?.setOnClickListener {
            // Spending a skip joker lowers its count and moves to the next question; with zero
            // left the click does nothing.
            if (jokerViewModel.timeLeft.value!! > 0) {
                jokerViewModel.decreaseTime()
                jokerViewModel.advanceQuestion()
            }
        }
        binding.fiftyJokerLayout.setOnClickListener {
            // Finds the visible QuestionFragment in the child fragment manager by the tag "f"
            // followed by the pager's current position.
            if (jokerViewModel.lives.value!! > 0) {
                (childFragmentManager.findFragmentByTag("f${binding.quizPager.currentItem}") as QuestionFragment).useFiftyJoker()
            }
        }

        // Observe points
        jokerViewModel.score.observe(viewLifecycleOwner) { points ->
            totalPointsTextView?.text = points.toString()
            // Both text views show the same score value.
            currentPointsTextView?.text = points.toString()
        }

        // Observe streak for milestone dialogs
        jokerViewModel.correctStreak.observe(viewLifecycleOwner) { count ->
                showAdForPosition(count)
        }
    }

    // Delivers only the first value, then the observer removes itself
    fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
        // Because the observer removes itself after the first value, later changes to the shuffled
        // questions do not rebuild the adapter.
        liveData.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                liveData.removeObserver(this)
            }
        })
    }

    private fun showAdForPosition(count: Int) {
        // No dialogs once the last question is reached
        if (isLastPage) return
        // The order of the branches matters. Multiples of 10 such as 20 show dialog type 2 before
        // the check for 5 can match, other multiples of 5 such as 15 show type 0, and negative
        // multiples of 3 such as -6 show type 1. A count of zero shows nothing.
        when {
            count > 0 && count % 10 == 0 -> activity?.let {
                ResultDialogFragment.show(it, 2)
            }
            count > 0 && count % 5 == 0 -> activity?.let {
                ResultDialogFragment.show(it, 0)
            }
            count < 0 && count % 3 == 0 -> activity?.let {
               ResultDialogFragment.show(it, 1)
            }
        }
    }
}
