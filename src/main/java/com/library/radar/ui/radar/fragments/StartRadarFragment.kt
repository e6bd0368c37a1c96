/*
 * Start screen of the radar flow: its four buttons start a new radar, open settings, open history
 * or go back. Each action first checks that the host activity is alive. Start, settings and
 * history also need a RadarHostActivity and navigate by destination id, with history opened only
 * through the rewarded-ad helper. Back needs a MainRadarActivity and forwards to its back-press
 * dispatcher.
 */
package com.library.radar.ui.radar.fragments

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import helpers.AppContextHolder
import base.BaseFragment
import com.helper.ads.library.core.utils.showRewardedForFragment
import com.library.radar.ui.radar.MainRadarActivity
import app.core.isActivityAlive
import databinding.StartRadarBinding
import host.RadarHostActivity
import app.res2.ViewIds
import app.viewmodel.AppDataViewModel

class StartRadarFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView and never cleared, so it keeps holding the last inflated view after
     * the view is destroyed.
     */
    private lateinit var binding: StartRadarBinding
    private val viewModel: AppDataViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = StartRadarBinding.inflate(inflater, container, false)
        binding.btnStart.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnStart.id -> {
                // The event is logged with no parameters before the host check, so it is recorded
                // even when no navigation follows.
                AnalyticsHelper.getInstance(AppContextHolder.context).logEvent(
                                "btn_start", null
                            )
                val host = activity
                if (!isActivityAlive(host)) return
                if (host is RadarHostActivity) {
                    findNavController().navigate(ViewIds.radarNewradarfragment)
                }
            }
            binding.btnSettings.id -> {
                val host = activity
                if (!isActivityAlive(host)) return
                if (host is RadarHostActivity) {
                    findNavController().navigate(ViewIds.radarSettingsFragment)
                }
            }
            binding.btnHistory.id -> {
                // Navigate to the history screen after the ad
                val host = activity
                if (!isActivityAlive(host)) return
                if (host is RadarHostActivity) {
                    // keys may be null, and then a null enable key is passed to the helper.
                    val keys = host.keys
                    showRewardedForFragment(keys?.interstitialEnableKey, "RADAR_START_HISTORY_BUTTON") {
                        findNavController().navigate(ViewIds.radarHistoryfragment)
                    }
                }
            }
            binding.imgBack.id -> {
                val host = activity
                if (!isActivityAlive(host)) return
                if (host is MainRadarActivity) {
                    // Going through the dispatcher lets registered back callbacks run before the
                    // default back handling.
                    host.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
