/*
 * Shows a summary of one recorded history entry, or of all history when the id argument is 0, with
 * numbers rendered through the default locale's NumberFormat. onCreateView inflates the binding,
 * marks the activity-wide alert view model active and reads the "id" argument. onViewCreated then
 * observes historyViewModel.history and requests the load, and each emitted record goes through
 * bindSummary. The active flag set at view creation is cleared only in onDetach.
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
import base.BaseFragment
import app.model.HistoryRecord
import app.radar.binding.RadarHistorySummaryBinding
import app.res2.RadarStringIds
import app.viewmodel.AlertViewModel
import app.viewmodel.HistoryViewModel
import java.text.NumberFormat
import java.util.Locale

class HistorySummaryFragment : BaseFragment() {
    private var binding: RadarHistorySummaryBinding? = null
    private val historyViewModel by viewModels<HistoryViewModel>()
    /**
     * Scoped to the activity, so the active flag is shared with the host activity and its other
     * fragments.
     */
    private val alertViewModel by activityViewModels<AlertViewModel>()
    private var historyId: Long? = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RadarHistorySummaryBinding.inflate(inflater, container, false)
        alertViewModel.setActive(true)
        // With no arguments at all this becomes null and nothing is loaded; arguments lacking the
        // "id" key give 0, which loads all history.
        historyId = arguments?.getLong("id", 0L)
        binding!!.imgIcClose.setOnClickListener { onBackClicked() }
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // bindSummary dereferences binding with !!, so it must only run while the view exists.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on detach rather than in onDestroyView, so the flag stays true while the view is
        // recreated.
        alertViewModel.setActive(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is null.
        historyViewModel.history.observe(viewLifecycleOwner, ::applySummary)
        if (historyId != null && historyId == 0L) {
            historyViewModel.loadAllHistory()
        } else {
            historyId?.let {
                historyViewModel.loadHistory(it)
            }
        }
    }

    private fun applySummary(history: HistoryRecord?) {
        bindSummary(history)
    }

    private fun bindSummary(history: HistoryRecord?) {
        if (history != null) {
            val localePref = NumberFormat.getInstance(Locale.getDefault())
            binding!!.titleDate.text = localizeDigits(history.date ?: "", localePref)
            binding!!.tvMaxSpeed.text = localizeDecimals(history.maxSpeed, localePref)
            binding!!.tvDistance.text = localizeDecimals(history.distance, localePref)
            binding!!.tvAvgSpeed.text = localizeDecimals(history.avgSpeed, localePref)
            binding!!.tvDuration.text = localizeDecimals(history.duration, localePref)
            // A missing radar count is shown as a formatted 0.
            binding!!.tvRadar.text = localePref.format(history.radarCount ?: 0)
        } else {
            // A null record only shows a toast; any previously bound text stays.
            Toast.makeText(context, getString(RadarStringIds.str_cant_find),
                Toast.LENGTH_SHORT).show()
            
        }
    }

    /**
     * For example, "2024-05-07" gives "2024" localized digit by digit, so no grouping separator
     * appears. "05" is padded back to two places, and "07" likewise.
     */
    private fun localizeDigits(raw: String?, localePref: NumberFormat): String {
        if (raw.isNullOrEmpty()) return ""
        val normalized = normalizeDigits(raw)
        return normalized.replace(Regex("\\d+")) { match ->
            try {
                val num = match.value.toIntOrNull()
                if (num != null) {
                    when {
                        match.value.length == 4 -> {
                            val formattedDigits = match.value.map {
                                localePref.format(it.toString().toInt() )

                            }
                            formattedDigits.joinToString("")
                        }
                        
                        match.value.length == 2 && match.value.startsWith("0") -> {
                            val number = localePref.format(num)
                            // format(0L) yields the locale's zero character, which is used as
                            // padding so "05" does not shrink to "5".
                            number.padStart(2, localePref.format(0L).firstOrNull() ?: '0')
                        }

                        else -> localePref.format(num)
                    }
                } else {
                    match.value
                }
            } catch (e: Exception) {
                // Any formatting failure leaves that digit run unchanged.
                match.value
            }
        }

    }

    private fun localizeDecimals(raw: String?, localePref: NumberFormat): String {
        if (raw.isNullOrEmpty()) return ""
        val normalized = normalizeDigits(raw)
        // Matches integers and decimals such as "12.5". A trailing dot like "12." also parses as a
        // double.
        return normalized.replace(Regex("\\d+\\.?\\d*")) { match ->
            try {
                if (match.value.contains(".")) {
                    val num = match.value.toDoubleOrNull()
                    if (num != null) {
                        localePref.format(num)
                    } else {
                        match.value
                    }
                } else {
                    // Runs other than four digits are formatted with grouping, so "12345" becomes
                    // "12,345" in an English locale.
                    val num = match.value.toIntOrNull()
                    if (num != null) {
                        when {

                            // Four-digit numbers are localized digit by digit, without grouping
                            match.value.length == 4 -> {
                                val formattedDigits = match.value.map {
                                    localePref.format(it.toString().toInt() )

                                }
                                formattedDigits.joinToString("")
                            }
                            else -> localePref.format(num)
                        }
                    } else {
                        match.value
                    }
                }
            } catch (e: Exception) {

                match.value
            }
        }
    }

    /**
     * Character.getNumericValue maps digits from any script, such as Arabic-Indic or full-width,
     * to ASCII 0–9. This lets the regexes and toInt calls parse them. Letters and other characters
     * fall outside 0..9 and are copied unchanged.
     */
    private fun normalizeDigits(input: String): String {
        return buildString {
            for (ch in input) {
                val numeric = Character.getNumericValue(ch)
                if (numeric in 0..9) append('0' + numeric) else append(ch)
            }
        }
    }


    // Handle back navigation
    fun onBackClicked() {
        // Pops back to the previous destination in the navigation graph.
        findNavController().navigateUp()
    }
}
