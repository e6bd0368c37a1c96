/*
 * Shows a start sheet that cannot be cancelled and offers one start button. A tap asks
 * MainRadarActivity to show an interstitial and logs a "btn_start" event. The callback given to
 * the activity dismisses the alert in the shared AlertViewModel and then closes the sheet.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.library.radar.ui.radar.MainRadarActivity
import app.radar.binding.RadarMapBottomStartBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.viewmodel.AlertViewModel

class BottomNavStartFragment : BottomSheetDialogFragment() {

    private var _binding: RadarMapBottomStartBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onCreateView, so calling startRadar before the view exists throws.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModel: AlertViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarMapBottomStartBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        binding.btnStart.setOnClickListener { onStartClick(it) }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        (dialog as BottomSheetDialog?)?.let { bottomSheetDialog ->
            val container = bottomSheetDialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            container?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                                    isHideable = true
                isDraggable = false
                }
            }
            // Back presses and outside taps do not close the sheet, so only the callback in
            // onDismissed closes it.
            bottomSheetDialog.setCancelable(false)

        }
    }

    private fun onStartClick(view: View) {
        startRadar()
    }

    fun startRadar() {
        (requireActivity() as MainRadarActivity).showInterstitial {
            onDismissed()
        }
        // The event is logged right after the showInterstitial call, without waiting for its
        // callback.
        firebaseAnalytics.logEvent("btn_start", null)
    }



    /**
     * The alert state is cleared in the activity-scoped view model before the sheet itself is
     * dismissed.
     */
    private fun onDismissed() {
        viewModel.dismissAlert()
        dismiss()
    }
}
