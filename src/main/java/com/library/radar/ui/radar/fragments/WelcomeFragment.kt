/*
 * Handles a welcome prompt that writes default settings and then leads to the settings screen or
 * back out of the prompt. On the fragment's first creation only, five default values are stored
 * through a fragment-scoped SettingsViewModel, an analytics event is logged and the settings are
 * applied. Yes and Cancel go through the host MainRadarActivity's interstitial helper and navigate
 * only from its completion callback. Back navigates at once without the ad.
 */
package com.library.radar.ui.radar.fragments

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseWelcomeFragment
import com.helper.ads.library.core.utils.AdsHelper
import com.library.radar.ui.radar.MainRadarActivity
import databinding.FragmentWelcomeBinding
import helpers.AppContextHolder
import res.R
import app.core.UiUtils
import viewmodel.SettingsViewModel

class WelcomeFragment : BaseWelcomeFragment() {
    private var _binding: FragmentWelcomeBinding? = null
    private val binding: FragmentWelcomeBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, so it is a different instance from the activity's view models.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the first creation only, not when the view or the fragment is recreated.
        if (savedInstanceState == null) saveDefaultSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)

        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnYes.setOnClickListener(::onYesClick)
        binding.btnCancel.setOnClickListener(::onCancelClick)
        return binding.root
    }

    private fun navigateBackFromWelcome() = findNavController().Y()
    private fun navigateToSettings() = findNavController()
        .navigate(R.id.action_welcomeFragment_to_settingsFragment)

    private fun onBackClick(view: View) = findNavController().Y()
    /**
     * Runs only when the activity is alive and is a MainRadarActivity, and opens the settings
     * screen after the "pop_up_yes" ad step.
     */
    private fun onYesClick(view: View) {
        val activity = activity
        if (UiUtils.isActivityAlive(activity)) {
            if (activity is MainRadarActivity) {
                activity.let {
                    AdsHelper.showInterstitial(activity, it.getAdsConfigKeys()?.interstitialEnableKey, "pop_up_yes") {
                        navigateToSettings()
                    }
                }
            }
        }
    }

    /**
     * Same checks as onYesClick, with the "pop_up_cancel" placement, and ends in
     * navigateBackFromWelcome.
     */
    private fun onCancelClick(view: View) {
        val activity = activity
        if (UiUtils.isActivityAlive(activity)) {
            if (activity is MainRadarActivity) {
                activity?.let {
                    AdsHelper.showInterstitial(activity, it.getAdsConfigKeys()?.interstitialEnableKey, "pop_up_cancel") {
                        navigateBackFromWelcome()
                    }
                }
            }
        }
    }

    /**
     * Every value is stored as a string, for example "8.5" for amount_fuel and "80" for
     * level_warning. applySettings is called only after all five saves and the "btn_save_settings"
     * event.
     */
    private fun saveDefaultSettings() {
        viewModel.apply {
            saveSetting("unit_length", "KM")
            saveSetting("unit_fuel", "LITER")
            saveSetting("amount_fuel", "8.5")
            saveSetting("level_warning", "80")
            saveSetting("sound_state", "true")
        }
        AnalyticsHelper.getInstance(AppContextHolder.context).logEvent("btn_save_settings", null)
        viewModel.applySettings()
    }
}
