/*
 * Shows one radar trip summary and returns from it, which may show an interstitial ad first.
 * onCreateView reads the "id" argument and marks the summary as visible on the activity-scoped
 * RadarViewModel, and onDetach clears that flag. onViewCreated then watches the fragment-scoped
 * SummaryViewModel and asks it to load either a stored summary or the current one. Each summary
 * that arrives is written into the layout by bindSummary.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseSummaryFragment
import com.helper.ads.library.core.utils.AdsHelper
import com.library.radar.ui.radar.MainRadarActivity
import databinding.FragmentSummaryBinding
import model.RadarSummary
import res.R
import app.core.UiUtils
import viewmodel.RadarViewModel
import viewmodel.SummaryViewModel

class SummaryFragment : BaseSummaryFragment() {

    private var _binding: FragmentSummaryBinding? = null
    /**
     * Throws if it is read while _binding is null, so only use it once onCreateView has assigned
     * it.
     */
    private val binding: FragmentSummaryBinding
        get() = _binding!!

    // ViewModels
    private val settingsViewModel: SummaryViewModel by viewModels()
    private val summaryViewModel: RadarViewModel by activityViewModels()

    /**
     * Set again in onCreateView: it becomes null only when there are no arguments, and becomes 0
     * when they have no "id" key.
     */
    private var itemId: Long? = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSummaryBinding.inflate(inflater, container, false)
        summaryViewModel.setSummaryVisible(true)
        itemId = arguments?.getLong("id", 0L)

        binding.summaryButton.setOnClickListener(::onPrimaryClick)
        binding.backButton.setOnClickListener(::onSecondaryClick)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        summaryViewModel.setSummaryVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // bindSummary never writes to a binding from an older view.
        settingsViewModel.summary.observe(viewLifecycleOwner) { bindSummary(it) }

        // An id of 0 loads the current summary instead of a stored one
        if (itemId == null || itemId != 0L) {
            // For example, id 42 calls loadSummary(42). A null id skips the let block and loads
            // nothing.
            itemId?.let { settingsViewModel.loadSummary(it) }
        } else {
            settingsViewModel.loadCurrentSummary()
        }
    }

    private fun navigateBack() = findNavController().Y()
    private fun onPrimaryClick(view: View) {
        val activity = activity
        // The click does nothing unless the activity is alive and is a MainRadarActivity.
        if (UiUtils.isActivityAlive(activity)) {
            if (activity is MainRadarActivity) {
                activity?.let {
                    // Navigation runs inside the ad callback, so it happens only after the ad step
                    // finishes; "RADAR_SUMMARY_BUTTON" names the placement.
                    AdsHelper.showInterstitial(activity, it.getConfigKeys()?.interstitialEnableKey, "RADAR_SUMMARY_BUTTON") {
                        navigateBack()
                    }
                }
            }
        }
    }

    private fun onSecondaryClick(view: View) = findNavController().Y()

    /**
     * A null summary shows the str_cant_find toast and leaves the seven text views unchanged.
     */
    private fun bindSummary(summary: RadarSummary?) {
        summary?.let {
            binding.apply {
                tvDate.text = it.date
                tvDistance.text = it.distance
                tvDuration.text = it.duration
                tvAverageSpeed.text = it.averageSpeed
                tvMaxSpeed.text = it.maxSpeed
                tvFuelUsed.text = it.fuelUsed
                tvFuelCost.text = it.fuelCost
            }
        } ?: Toast.makeText(context, getString(R.string.str_cant_find), Toast.LENGTH_SHORT).show()
    }
}
