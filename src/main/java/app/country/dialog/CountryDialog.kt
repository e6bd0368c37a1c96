/*
 * Shows a bottom sheet where the user picks one country from a set of radio buttons, starting from
 * the country currently held in the activity-scoped CountryViewModel. Confirming goes through
 * JalleZaMainActivity's showRewardedForActivity, and only the block passed to it writes the choice
 * back through setCountry. The dialog then closes once its view is resumed again. The view binding
 * is shared by the click handlers and is only valid between onCreateView and onDestroyView.
 */
package app.country.dialog

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.core.UiUtils
import com.helper.ads.library.core.utils.showRewardedForActivity
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.module.trafficsignsmodule.JalleZaMainActivity
import jalleza.databinding.DialogCountryBinding

class CountryDialog : BaseSheetFragment() {
    private val viewModel: CountryViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView so the view tree is not kept after the view
     * is gone; every use goes through ?. so calls outside that window do nothing.
     */
    private var binding: DialogCountryBinding? = null

    override fun getTheme() = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCountryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // selectedCountry is empty until a country has been set, so a null value falls to else
            // and checks commonButton, the same as COMMON.
            when (viewModel.selectedCountry.value) {
                CountryViewModel.Country.ARABIC -> arabicButton
                CountryViewModel.Country.INDIA -> indiaButton
                CountryViewModel.Country.SPAIN -> spainButton
                CountryViewModel.Country.FRANCE -> franceButton
                CountryViewModel.Country.GERMANY -> germanyButton
                CountryViewModel.Country.BRAZIL -> brazilButton
                CountryViewModel.Country.PORTUGAL -> portugalButton
                CountryViewModel.Country.RUSSIA -> russiaButton
                CountryViewModel.Country.USA -> usaButton
                CountryViewModel.Country.UK -> ukButton
                else -> commonButton
            }.isChecked = true

            closeImage.setOnClickListener { onCloseClicked(it) }
            // The binding captured here is the one later read in applySelectedCountry to find the
            // checked button.
            chooseText.setOnClickListener { onConfirmClicked(this, it) }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(b: DialogCountryBinding, view: View) {
        val activity = activity
        // If the activity is gone or is not a JalleZaMainActivity, the click does nothing and the
        // dialog stays open.
        if (UiUtils.isActivityAlive(activity) && activity is JalleZaMainActivity) {
            // The config key may be null and is passed on as it is; the selection is applied only
            // inside this block.
            activity.showRewardedForActivity(activity.configKeys?.interstitialEnableKey, "traffic_sign_choose") {
                applySelectedCountry(b)
            }
        }
    }

    private fun applySelectedCountry(b: DialogCountryBinding) {
        // When no button in the group is checked, the id matches none of the buttons, so the else
        // branch picks COMMON.
        when (b.countryGroup.checkedRadioButtonId) {
            b.arabicButton.id -> CountryViewModel.Country.ARABIC
            b.indiaButton.id -> CountryViewModel.Country.INDIA
            b.spainButton.id -> CountryViewModel.Country.SPAIN
            b.franceButton.id -> CountryViewModel.Country.FRANCE
            b.germanyButton.id -> CountryViewModel.Country.GERMANY
            b.brazilButton.id -> CountryViewModel.Country.BRAZIL
            b.portugalButton.id -> CountryViewModel.Country.PORTUGAL
            b.russiaButton.id -> CountryViewModel.Country.RUSSIA
            b.usaButton.id -> CountryViewModel.Country.USA
            b.ukButton.id -> CountryViewModel.Country.UK
            else -> CountryViewModel.Country.COMMON
        }.run {
            viewModel.setCountry(this)
            // Dismiss as soon as the view is at least resumed again
            viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.withResumed { dismiss() } }
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            // Creates a new dialog on each call, so calling it twice shows two sheets under the
            // same tag.
            CountryDialog().show(fm, "country_dialog")
        }
    }
}
