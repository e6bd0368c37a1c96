/*
 * Shows a bottom sheet that asks for location access, sharing RadarViewModel with the host
 * activity. The view model's isFetching is set to true when the view is created and back to false
 * on detach. Allow stores a "settings" flag and then, depending on whether a rationale should be
 * shown, either asks through LocationDialogs or opens the app settings screen. Either way it then
 * navigates up to close the sheet. Skip logs an analytics event and finishes the whole host
 * activity.
 */
package com.library.radar.ui.radar.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import core.AppSettingsIntent
import databinding.RadarMapBottomPermissionBinding
import app.location.ui.LocationDialogs
import app.location.R
import app.res2.RadarStringIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.viewmodel.RadarViewModel

class BottomNavPermissionFragment : BottomSheetDialogFragment() {

    private var _binding: RadarMapBottomPermissionBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: RadarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarMapBottomPermissionBinding.inflate(inflater, container, false)
        // The flag stays true while this sheet is attached and is reset in onDetach.
        viewModel.isFetching = true
        binding.btnAllow.setOnClickListener { onAllowClick(it) }
        binding.btnSkip.setOnClickListener { onSkipClick(it) }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.isFetching = false
    }

    override fun onStart() {
        super.onStart()

        (dialog as BottomSheetDialog?)?.let { bottomSheetDialog ->
            val container = bottomSheetDialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            container?.let {
                // The sheet opens fully expanded and cannot be dragged, so it closes only through
                // navigation, a finish or a dismissal.
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    isDraggable = false
                }
            }
        }
    }

    private fun onAllowClick(view: View) {
        val pref = CoreSharedPreferences.pref
        // When pref is null, the flag is not written.
        pref?.edit()?.putBoolean("settings", true)?.apply()

        // Returns true only after an earlier denial that can still be asked again. Otherwise,
        // including before any request has been made, the else branch shows a toast and opens the
        // app settings screen.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            with(LocationDialogs) {
                requireActivity().requestLocationPermissionObsolete()
            }
        } else {
            Toast.makeText(
                requireContext(),
                R.string.foreground_location_service_allow_location_text,
                Toast.LENGTH_SHORT
            ).show()
            startActivity(AppSettingsIntent.create(requireContext()))
        }
            // Runs after either branch, closing the sheet right after the request or settings
            // screen is started.
            findNavController().navigateUp()
        }

    private fun onSkipClick(view: View) {

        val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_skip", null)
        Toast.makeText(
            requireContext(),
            getString(RadarStringIds.radar_str_not_permission),
            Toast.LENGTH_LONG
        ).show()
        // Finishes the host activity, not just this sheet, so skipping leaves the radar flow.
        requireActivity().finish()
    }
}
