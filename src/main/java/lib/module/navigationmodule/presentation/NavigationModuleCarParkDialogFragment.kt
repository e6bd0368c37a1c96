/*
 * Shows a dialog that cannot be dismissed by the usual means and carries a banner ad. Its cancel
 * button navigates up and emits a close marker state, and an exit request presses that same
 * button, so both ways out share one handler.
 */
package lib.module.navigationmodule.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation2.ExitDialogFragment as BaseBindingDialogFragment
import com.helper.ads.library.core.utils.attachAd
import app.databinding2.CarParkFragmentBinding as NavigationModuleCarParkFragmentBinding
import app.map.MarkerState

class NavigationModuleCarParkDialogFragment : BaseBindingDialogFragment<NavigationModuleCarParkFragmentBinding>(BindingInflater) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { v -> onCloseClicked(v) }
        // With this false, back presses and outside taps do not dismiss the dialog, so closing
        // goes through the cancel handler.
        isCancelable = false
        attachAd {
            banner(binding.layoutAds, viewModel.configKeys?.bannerEnableKey)
        }
    }

    override fun onExitRequested() {
        // Clicking the button reuses its listener instead of duplicating the navigation and state
        // emission.
        binding.btnCancel.performClick()
    }

    private fun onCloseClicked(view: View) {
        findNavController().navigateUp()
        viewModel.emitSearchState(MarkerState.Close)
    }

    /**
     * The companion object is itself the inflater function passed to the base class constructor.
     */
    private companion object BindingInflater : (LayoutInflater) -> NavigationModuleCarParkFragmentBinding {
        override fun invoke(layoutInflater: LayoutInflater): NavigationModuleCarParkFragmentBinding {
            return NavigationModuleCarParkFragmentBinding.inflate(layoutInflater)
        }
    }

}
