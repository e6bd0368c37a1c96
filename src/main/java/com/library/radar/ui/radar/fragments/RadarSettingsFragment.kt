/*
 * Lets the user edit the radar settings: warning level, sound and notification switches, and km or
 * mile unit. They are stored through AppDataViewModel under string keys. onCreateView inflates the
 * binding and sends every click and seekbar event to the fragment itself, and onViewCreated then
 * fills the widgets from stored values. The warning level is also stored on its own when the user
 * releases the seekbar. OK hands saveSettings to the host's rewarded-ad helper as its callback,
 * and saveSettings writes all four values, waits for them and navigates back.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.helper.ads.library.core.utils.showRewardedForActivity
import com.library.radar.ui.radar.MainRadarActivity
import app.core.isActivityAlive
import app.radar.binding.RadarSettingsBinding
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.location3.UnitSystem
import app.viewmodel.AppDataViewModel

class RadarSettingsFragment : BaseFragment(),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private var _binding: RadarSettingsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val viewModel: AppDataViewModel by viewModels()

    /**
     * Both flags are always set together, so km and mile stay mutually exclusive. saveSettings
     * picks the unit from the km flag alone.
     */
    private fun updateUnitSelection(kmSelected: Boolean, mileSelected: Boolean) {
        binding.btnKm.isSelected = kmSelected
        binding.btnMile.isSelected = mileSelected
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnKm.id -> updateUnitSelection(kmSelected = true, mileSelected = false)
            binding.btnMile.id -> updateUnitSelection(kmSelected = false, mileSelected = true)
            // Switch taps need no work here, because their checked state is read only when saving.
            binding.switchSound.id -> Unit
            binding.switchNotif.id -> Unit
            binding.btnOk.id -> {
                val host = activity
                // Returns without saving when the host is not alive. A host other than
                // MainRadarActivity also makes OK do nothing.
                if (!isActivityAlive(host)) return
                if (host is MainRadarActivity) {
                    val keys = host.getConfigKeys()
                    // keys may be null, and in that case a null enable key is passed to the
                    // helper.
                    host.showRewardedForActivity(keys?.interstitialEnableKey, "settings_save_all_btn") {
                        saveSettings()
                    }
                }
            }
            binding.imgBack.id -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = RadarSettingsBinding.inflate(inflater, container, false)
        binding.btnOk.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.btnKm.setOnClickListener(this)
        binding.btnMile.setOnClickListener(this)
        binding.switchSound.setOnClickListener(this)
        binding.switchNotif.setOnClickListener(this)
        binding.seekbarWarning.setOnSeekBarChangeListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any read of binding throws, so coroutines that outlive the view must check
        // _binding first.
        _binding = null
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Stores the released position at once, as an integer under the key saveSettings later
        // writes as a string. A null seekBar passes null.
        viewModel.storeInteger("level_warning", seekBar?.progress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadSettings uses viewLifecycleOwner, which exists only once onCreateView has returned a
        // view.
        loadSettings()
    }

    private fun saveSettings() {
        // The launch runs in the fragment's scope, not the view's, so it can outlive the view.
        // That is why the binding is taken as a snapshot below.
        lifecycleScope.launch {
            // If the view is already gone, nothing is saved and no navigation happens.
            val binding = _binding ?: return@launch
            val levelWarning = binding.seekbarWarning.progress
            val soundState = binding.switchSound.isChecked
            val notifState = binding.switchNotif.isChecked
            // When neither button is selected, for example because no unit was stored, MILE is
            // saved.
            val unit =
                if (binding.btnKm.isSelected) UnitSystem.KM.key() else UnitSystem.MILE.key()
            // Leaving the screen clears the view model, which would cancel unfinished writes.
            joinAll(
                viewModel.storeString("level_warning", levelWarning.toString()),
                viewModel.storeString("sound_state", soundState.toString()),
                viewModel.storeString("notif_state", notifState.toString()),
                viewModel.storeString("unit_length", unit),
            )
            // The fragment may have been removed while the writes were running. Navigation is
            // skipped then, because findNavController needs an attached fragment.
            if (isAdded && view != null) {
                findNavController().navigateUp()
            }
        }
    }

    private fun loadSettings() {
        // Scoped to the view lifecycle, so the coroutine is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The fuel amount is read and parsed but not shown
            val amountFuel = viewModel.readValue("amount_fuel")
            val realAmoutFuel = amountFuel?.toFloatOrNull() ?: 0.0f
            viewModel.readValue("level_warning")?.let { levelWarning ->
                val levelWarningInt = levelWarning.toIntOrNull() ?: 50
                binding.seekbarWarning.progress = levelWarningInt
            }
            viewModel.readValue("sound_state")?.let { soundState ->
                val soundStateBool = soundState.toBooleanStrictOrNull() ?: true
                binding.switchSound.isChecked = soundStateBool
            }
            viewModel.readValue("notif_state")?.let { notifState ->
                val notifStateBool = notifState.toBooleanStrictOrNull() ?: true
                binding.switchNotif.isChecked = notifStateBool
            }
            // The same key is read twice. If the stored value matches neither unit key, both
            // buttons end up unselected, and saving would then store MILE.
            binding.btnKm.isSelected = viewModel.readValue("unit_length") == UnitSystem.KM.key()
            binding.btnMile.isSelected = viewModel.readValue("unit_length") == UnitSystem.MILE.key()
        }
    }
}
