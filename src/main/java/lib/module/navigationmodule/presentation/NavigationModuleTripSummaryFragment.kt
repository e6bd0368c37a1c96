/*
 * Fills the end-of-navigation summary from the shared view model's trip record. It shows the date,
 * the start and finish times, the elapsed time, the distance, the average speed and the maximum
 * speed, converted to miles when the view model is not in kilometres. It also wires the close,
 * parking, share and banner actions. Close and the host's exit request lead to the same navigateUp
 * and Idle state.
 */
package lib.module.navigationmodule.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.data.saveCarParkLocation
import app.databinding2.TripSummaryFragmentBinding
import app.location3.LocationTracker
import app.map.MarkerState
import app.navigation.StringIds
import app.navigation2.ExitDialogFragment
import com.helper.ads.library.core.utils.attachAd
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The summary shown when a navigation ends: times, distance and speeds of the trip, with the
 * end point offered as the car's parking place.
 */
class NavigationModuleTripSummaryFragment :
    ExitDialogFragment<TripSummaryFragmentBinding>(TripSummaryFragmentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trip = viewModel.tripHistory
        // A trip with no start date falls back to now, so the start and finish times then show the
        // same minute.
        val start = trip.startDate ?: Date()
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        binding.txtDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(start)
        binding.txtStartTime.text = time.format(start)
        // The finish time is the moment the summary is shown, not a stored end time.
        binding.txtFinishTime.text = time.format(Date())
        binding.txtDuration.text = LocationTracker.formatElapsed(start)
        val km = viewModel.isKilometers
        // Stored distances are in kilometres and are divided by 1.609344 for miles. For example,
        // 16.09344 km is shown as "10.00" with two decimals in the default locale.
        val distance = if (km) trip.totalDistance else trip.totalDistance / 1.609344f
        binding.txtDistanceValue.text = String.format(Locale.getDefault(), "%.2f", distance)
        binding.txtDistanceValueUnit.text = viewModel.distanceUnit
        // A trip with no location changes averages 0 instead of dividing by zero. Otherwise the
        // average is speedSum / count: 150 over 3 gives 50, or 31 in miles after toInt truncates
        // 31.07.
        val average = if (trip.locationChangeCount == 0) 0f else trip.speedSum / trip.locationChangeCount
        binding.txtAverageSpeedValue.text = (if (km) average else average / 1.609344f).toInt().toString()
        binding.txtAverageSpeedValueUnit.text = viewModel.speedUnit
        binding.txtMaxSpeed.text = "${(if (km) trip.maxSpeed else trip.maxSpeed / 1.609344f).toInt()} ${viewModel.speedUnit}"

        binding.btnClose.setOnClickListener { close() }
        binding.btnMarkAsParkingPlace.setOnClickListener {
            // The save runs in the view's lifecycle scope, and the toast appears only when
            // saveCarParkLocation returns true.
            viewLifecycleOwner.lifecycleScope.launch {
                if (saveCarParkLocation(requireContext(), viewModel.userPoint)) {
                    Toast.makeText(requireContext(), StringIds.navigation_module_marked_as_parking_place, Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.btnShare.setOnClickListener { share() }
        attachAd { banner(binding.layoutAds, viewModel.configKeys?.bannerEnableKey) }
    }

    override fun onExitRequested() {
        // Exit requests reuse the close button's listener, so both paths run close().
        binding.btnClose.performClick()
    }

    private fun close() {
        findNavController().navigateUp()
        // The state is reset to Idle after leaving, so the previous screen sees no stale search
        // marker.
        viewModel.emitSearchState(MarkerState.Idle)
    }

    private fun share() {
        // The shared text is read back from the displayed views, so it carries the same formatting
        // and units. The average speed is not part of it.
        val text = listOf(
            binding.txtDate.text, "${binding.txtStartTime.text} - ${binding.txtFinishTime.text}",
            "${binding.txtDistanceValue.text} ${binding.txtDistanceValueUnit.text}", binding.txtMaxSpeed.text,
        ).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(StringIds.navigation_module_share)))
    }
}
