/*
 * Builds the quiz home screen: a two-column grid of quiz tiles, a header taken from the shared
 * quiz data, and a "completed" counter read from the progress store. Quiz images arrive through
 * the activity-scoped QuizViewModel, and progress items arrive through the fragment-scoped
 * ProgressViewModel; both feed the same HomeAdapter. Tapping a tile or the completed text first
 * shows a rewarded ad, and only the onAdClosed callback records progress or navigates. Every UI
 * access goes through the binding, which exists only between onCreateView and onDestroyView.
 */
package com.example.quizmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.quizmodule.QuizAppMainActivity
import com.example.quizmodule.QuizMainActivity
import com.example.quizmodule.progressdb.ProgressViewModel
import com.example.quizmodule.progressdb.QuizProgressItem
import com.example.quizmodule.question.HomeScreenObjects
import com.helper.ads.library.core.utils.showRewardedForActivity
import com.helper.ads.library.core.utils.showRewardedForFragment
import app.core.UiUtils
import app.core.navigateDirectionWhenResumed
import app.quiz.databinding.QuizFragmentFirstBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.quiz.res.StringResources
import ui.HomeAdapter
import app.quiz.QuizViewModel

// this is the first fragment (Home Screen)

class QuizFirstFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity share
     * the same shuffled question data.
     */
    private val quizViewModel: QuizViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it lives as long as the fragment instance.
     */
    private val progressViewModel: ProgressViewModel by viewModels()


    /**
     * Holds the view binding only while the view exists: set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: QuizFragmentFirstBinding? = null
    /**
     * Throws if read outside the view's lifetime, because of the non-null assertion.
     */
    private val getBinding
        get() = binding!!

    // Inflate the layout using ViewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizFragmentFirstBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // between onDestroyView and the next onCreateView.
        binding = null
    }

    // Initialize UI and observe data once the view is created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle click on "Completed" text
        getBinding.completedTestText.setOnClickListener {
            val action =
                FirstFragmentDirections.actionQuizFirstFragmentToCompletedFragment()
            // The click does nothing unless the activity is alive and is a QuizMainActivity.
            activity?.let{it1->
                if(UiUtils.isActivityAlive(it1) && it1 is QuizMainActivity){
                    val keys = it1.keys
                    // Navigation sits in onAdClosed, and navigateDirectionWhenResumed receives the
                    // action.
                    this@QuizFirstFragment.showRewardedForFragment(
                        adKey=keys?.interstitialEnableKey,
                        "completed_test",
                        onAdClosed = {
                            navigateDirectionWhenResumed(action)
                        }
                    )
                }
            }
        }



        // Create adapter with click callback
        val adapter = HomeAdapter { homeVal, clickPosition ->
            val currentActivity = activity
            // Tile clicks act only when the activity is alive and is a QuizAppMainActivity.
            if(UiUtils.isActivityAlive(currentActivity) && currentActivity is QuizAppMainActivity){
                val keys = currentActivity.keys
                // After the ad closes, a progress item is stored with the clicked position and
                // 0.0f progress, and that same position is passed as the argument to the quiz
                // container screen.
                currentActivity.showRewardedForActivity(
                    adKey=keys?.interstitialEnableKey,
                    "open_tutorial",
                    onAdClosed = {
                        progressViewModel.addItem(
                            QuizProgressItem(
                                clickPosition,
                                0.0f,
                                homeVal.icon,
                                homeVal.title
                            )
                        )
                        val objects =
                            FirstFragmentDirections.actionFirstFragmentToQuizContainerFragment(
                                clickPosition
                            )
                        navigateDirectionWhenResumed(objects)

                    }
                )
            }


        }


        // Holder for images
        val holderOfQuizImages = mutableListOf<HomeScreenObjects>()

        // Observe the list of questions / quiz data
        quizViewModel.shuffledQuestions.observe(viewLifecycleOwner) { quizList ->
            quizList!!.toString()
                // Only the first entry of the list is read; whether its image list is empty
                // decides between the spinner and the grid.
                val imgList = quizList[0]?.list_of_img
                if (!imgList.isNullOrEmpty()) {
                        getBinding.testWaitProgress.visibility = View.GONE
                        getBinding.homeRecycler.visibility = View.VISIBLE
                        getBinding.quizMainHeaderText.text = quizList[0].name_of_app
                        // Each image becomes one tile titled with the quiz string plus a 1-based
                        // number, so index 0 gives "... 1" and index 4 gives "... 5".
                        imgList.forEachIndexed { index, img ->
                            index.toString()
                            val homeScreenObjects = HomeScreenObjects(
                                img,
                                "${getString(StringResources.hunter_quiz_quiz)} ${index + 1}"
                            )
                            // The holder outlives each emission, and this check skips any tile
                            // that is equal to one already held.
                            if (!holderOfQuizImages.contains(homeScreenObjects)) {
                                holderOfQuizImages.add(
                                    homeScreenObjects
                                )
                            }


                        }
                        // Bound to the view lifecycle, so it is cancelled when the view is
                        // destroyed and never touches a cleared binding.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            context?.let {
                                Glide.with(it).load(quizList[0].image_of_app)
                                    .into(getBinding.quizMainHeaderImg)
                            }
                            adapter.updateImages(holderOfQuizImages)
                        }
                } else {
                    // A null or empty image list keeps the spinner visible and hides the grid.
                    getBinding.testWaitProgress.visibility = View.VISIBLE
                    getBinding.homeRecycler.visibility = View.GONE
                }




        }

        // Refilled from scratch on every emission, so it always mirrors the latest stored progress
        // items.
        val progressLists = mutableListOf<HomeScreenObjects>()
        // Observe progress updates
        progressViewModel.getProgressItems().observe(viewLifecycleOwner) { progressItems ->
            progressItems?.let {
                progressLists.clear()
                it.forEach { item ->
                    progressLists.add(HomeScreenObjects(item.icon, item.title))

                }
                // Uses the fragment's lifecycleScope rather than the view's scope.
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.updateProgress(progressLists)
                }
            }
        }


        // Set up RecyclerView with grid layout and adapter
        getBinding.homeRecycler.layoutManager = GridLayoutManager(context, 2)
        // The grid uses two columns, and both observers above push data into this one adapter.
        getBinding.homeRecycler.adapter = adapter

        // Update the "Completed" count asynchronously
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs the count query on the IO dispatcher; the nested launch inherits this
            // view-bound scope and switches to Main to write the text.
            val count = progressViewModel.getCompletedCount()
            launch(Dispatchers.Main) {
                getBinding.completedTestText.text = "${getString(StringResources.quiz_completed_quiz)} $count"
            }
        }
    }


}
