/*
 * Shows a full-screen dialog that lists quiz countries from a shared view model and lets the user
 * pick one. After an interstitial, an available country is launched in the quiz activity; an
 * unavailable one shows a toast and pops back. The adapter callback stores the pick in
 * selectedCountry. Confirming an available country writes its code and endPoint to shared
 * preferences, which returnWithSelection later reads to pass the endPoint to the previous
 * back-stack entry. The fragment passes itself to the quiz as its exit listener, so the quiz's
 * callbacks can navigate here.
 */
package com.norvedex.radar.trafficappfordriving.ui.country

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.quizmodule.QuizMainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.showInterstitialForFragment
import com.norvedex.radar.trafficappfordriving.R
import com.norvedex.radar.trafficappfordriving.data.UIQuizCountry
import app.ui.binding2.LinearRecyclerBinding
import db.CountryAdapter
import db.RadarApiViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.UiUtils

class CountrySelectionFragment : DialogFragment(), QuizMainActivity.Companion.QuizExitListener {

    /**
     * Scoped to the activity, so every fragment using activityViewModels in that activity shares
     * the same country list and loading state.
     */
    private val viewModel: RadarApiViewModel by activityViewModels()

    private var binding: LinearRecyclerBinding? = null

    /**
     * Created once per fragment instance and reattached to each new view in onViewCreated.
     */
    private val adapter: CountryAdapter by lazy { createAdapter() }
    private val layoutManager: LinearLayoutManager by lazy { createLayoutManager() }
    /**
     * Stays null until a row is tapped; while null, continue only shows an error toast.
     */
    private var selectedCountry: UIQuizCountry? = null

    private fun createAdapter() = CountryAdapter(::onCountrySelected)
    private fun createLayoutManager() = LinearLayoutManager(context)

    private fun onBackClick(it: View) {
        returnWithSelection()
    }

    private fun onContinueClick(it: View) {
        // Example: no row tapped, so the let is skipped and the elvis branch shows
        // err_select_country; after a tap, the interstitial runs first and confirmation follows in
        // its callback.
        selectedCountry?.let {
            showInterstitialForFragment(
                "app_lovin_interstitial_enabled", "choose_country_btn"
            ) {
                onCountryConfirmed(it)
            }
        } ?: Toast.makeText(requireContext(), R.string.err_select_country, Toast.LENGTH_SHORT).show()
    }

    private fun onCountryConfirmed(it: UIQuizCountry) {
        logCountrySelection(it.code, it.isAvailable)
        if (it.isAvailable) {
            // The endPoint key written here is the one returnWithSelection reads; nothing is saved
            // for unavailable countries.
            CoreSharedPreferences.pref?.edit()?.putString("selectedCountryCode", selectedCountry?.code)?.apply()
            CoreSharedPreferences.pref?.edit()?.putString("endPoint", selectedCountry?.endPoint)?.apply()
            // The quiz starts only if the activity is alive and an AppCompatActivity; otherwise
            // the preferences are saved but nothing opens.
            activity.takeIf { UiUtils.isActivityAlive(it) && it is AppCompatActivity }
                ?.let { appCompatActivity ->
                    QuizMainActivity.start(
                        appCompatActivity as AppCompatActivity,
                        ConfigKeys(null, null, "module_interstitial_enable"),
                        "YOUR_API_KEY",
                        selectedCountry?.endPoint.toString(),
                        selectedCountry?.code,
                        this
                    )
                }
        } else {
            context?.let { Toast.makeText(it, R.string.coming_soon, Toast.LENGTH_LONG).show() }
            // Unavailable countries leave without passing a result to the previous entry.
            findNavController().popBackStack()
        }
    }


    private fun onCountrySelected(country: UIQuizCountry) {
        selectedCountry = country
        // The title view serves as the continue control and is enabled once any country is picked.
        binding?.title?.isEnabled = true
    }

    private fun logCountrySelection(id: String?, success: Boolean) {
        // A null code skips analytics entirely.
        if (id == null) return
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                "question_country", bundleOf("country" to id, "isAvailable" to success)
            )
        }
    }


    override fun onBack() {
        // Acts only when the current destination is the dashboard; one pop is queued for each
        // CountrySelectionFragment found in the parent manager, each waiting until this fragment
        // resumes.
        if (findNavController().currentDestination?.id == R.id.seeDashBoard) {
            parentFragmentManager.fragments.forEach { fragment ->
                if (fragment is CountrySelectionFragment) {
                    lifecycleScope.launchWhenResumed {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onExit() {
        // Called when the quiz exits, sending the user to the dashboard.
        findNavController().navigate(R.id.seeDashBoard)
    }

    //Lifecycle Overrides
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = LinearRecyclerBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter and layout manager outlive the view, so they are detached here to drop the
        // RecyclerView's references to them.
        binding?.recyclerView?.layoutManager = null
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, reapplying the full-screen size to the
        // shown window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so the callback is removed with the view; system back then
        // follows the same path as the back icon.
        activity.takeIf { UiUtils.isActivityAlive(it) && it is AppCompatActivity }
            ?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        returnWithSelection()
                    }
                }
            )
        binding?.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            icon.setOnClickListener(::onBackClick)
            title.setOnClickListener(::onContinueClick)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume; collectLatest drops an
            // unfinished submit when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.countries.collectLatest { adapter.submitList(it) }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loading.collectLatest { isLoading ->
                    binding?.container?.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }


    }


    // Hands the saved end point back to the previous screen, if one was chosen.
    private fun returnWithSelection() {
        val endPoint = CoreSharedPreferences.pref?.getString("endPoint", null)
        // Example: nothing confirmed yet, so endPoint is null and the screen pops with no result;
        // after an available country is confirmed, the previous entry receives its endPoint under
        // selected_country_key.
        if (endPoint == null) {
            findNavController().popBackStack()
            return
        }
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "selected_country_key",
            endPoint
        )
        navController.popBackStack()
    }

    companion object
}
