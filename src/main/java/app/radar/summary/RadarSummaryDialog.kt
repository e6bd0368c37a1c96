/*
 * Shows one radar history record, or the whole history when the "id" argument is 0, in a bottom
 * sheet. onViewCreated observes HistoryViewModel.history and asks it to load, and each emitted
 * record flows through onSummaryChanged into bindSummary. bindSummary rewrites localized digits to
 * ASCII and reformats the numbers for the current locale. The OK button shows an interstitial ad
 * before dismissing, while the close icon dismisses at once. The shared AlertViewModel is set
 * active from view creation until detach.
 */
package app.radar.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.UiUtils
import app.model.HistoryRecord
import app.radar.binding.RadarSummaryBinding
import app.res2.RadarStringIds
import app.res2.RadarStyleIds
import app.viewmodel.AlertViewModel
import app.viewmodel.HistoryViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.helper.ads.library.core.utils.showInterstitialForActivity
import com.library.radar.ui.radar.MainRadarActivity
import java.text.NumberFormat

/**
 * Bottom sheet showing the summary of one radar history record,
 * or of the whole history when no id is given.
 */
class RadarSummaryDialog
    : RadarSummaryDialogBase() {

    // Set in onCreateView and read through the binding getter, which throws if it is read before
    // then.
    private var _binding: RadarSummaryBinding? = null

    /* ---------------------------------------------------------
     * ViewModel
     * --------------------------------------------------------- */

    private val alertViewModel: AlertViewModel by activityViewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    // 0 selects the whole history. It becomes null when the dialog has no arguments, and then
    // neither load call runs.
    private var itemId: Long? = 0

    /**
     * Lifecycle
     * --------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, RadarStyleIds.RadarBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = RadarSummaryBinding.inflate(inflater, container, false)

        // Paired with setActive(false) in onDetach.
        alertViewModel.setActive(true)

        itemId = arguments?.getLong("id", 0)

        binding.btnOk.setOnClickListener {
            onRadarButtonClick(it)
        }

        binding.imgIcClose.setOnClickListener {
            onCloseClick(it)
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        alertViewModel.setActive(false)
    }

    override fun onStart() {
        super.onStart()

        // Safe cast, so a missing dialog skips all sheet setup.
        val dialog = dialog as BottomSheetDialog?

        dialog?.let {

            val bottomSheet =
                it.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->

                val behavior = BottomSheetBehavior.from(sheet)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = true
                // Only matters if the sheet collapses, which skipCollapsed prevents when it is
                // dragged down.
                behavior.peekHeight = 400

                val screenHeight =
                    resources.displayMetrics.heightPixels

                // For example, a 2000 px tall screen gives a 1600 px sheet.
                val desiredHeight =
                    (screenHeight * 0.8).toInt()

                sheet.layoutParams.height = desiredHeight
            }

            it.window?.setDimAmount(0.7f)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so updates stop after the view is destroyed.
        historyViewModel
            .history
            .observe(viewLifecycleOwner) {
                onSummaryChanged(it)
            }

        if (itemId == 0L) {
            historyViewModel.loadAllHistory()
        } else {
            itemId?.let { historyViewModel.loadHistory(it) }
        }
    }

    /**
     * Bind Data
     * --------------------------------------------------------- */


    private fun bindSummary(record: HistoryRecord?) {
        // A null record shows a toast and leaves the earlier values on screen.
        if (record == null) {
            Toast.makeText(context, getString(RadarStringIds.str_cant_find), Toast.LENGTH_SHORT).show()
        } else {
            val locale = resources.configuration.locales[0]
            val numberFormat = NumberFormat.getInstance(locale)

            // A null date shows as an empty title.
            binding.titleDate.text = (record.date ?: "").toAsciiDigits()

            binding.tvMaxSpeed.text = formatNumbers(record.maxSpeed, numberFormat)

            binding.tvDistance.text = formatNumbers(record.distance, numberFormat)

            binding.tvAvgSpeed.text =  formatNumbers(record.avgSpeed, numberFormat)

            binding.tvDuration.text = formatNumbers(record.duration, numberFormat)

            binding.tvRadar.text =
                numberFormat.format(record.radarCount ?: 0)
        }
    }

    // getNumericValue gives 0 to 9 for digits of any script, so '٣' becomes '3'. Letters give 10
    // or more and other characters give negatives, so both are kept as they are.
    private fun String.toAsciiDigits(): String {
        return map { char ->
            val digit = Character.getNumericValue(char)
            if (digit in 0..9) {
                ('0'.code + digit).toChar()
            } else {
                char
            }
        }.joinToString("")
    }

    /**
     * Click Handlers
     * --------------------------------------------------------- */

    private fun onRadarButtonClick(view: View) {

        val activity = activity

        // Stops if the host activity is gone before the ad is shown.
        if (!UiUtils.isActivityAlive(activity)) return

        // Any other host activity ignores the click and leaves the sheet open.
        if (activity is MainRadarActivity) {
            activity.showInterstitialForActivity(
                adKey = activity.keys?.interstitialEnableKey,
                fromTag = "RADAR_SUMMARY_BUTTON"
            ) {
                // Runs as the ad callback, so the sheet closes after the ad flow.
                dismissAfterAd()
            }
        }
    }

    private fun dismissAfterAd() {
        dismiss()
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    /**
     * ViewModel Observers
     * --------------------------------------------------------- */

    private fun onSummaryChanged(record: HistoryRecord?) {
        bindSummary(record)
    }

    // Only the numeric runs inside the text are reformatted, so units and labels stay, and null or
    // empty text gives "".
    private fun formatNumbers(text: String?, numberFormat: NumberFormat): String {
        if (text.isNullOrEmpty()) return ""

        val asciiText = text.toAsciiDigits() // Chuyển số Hindi -> số Tây
        // Each run of digits with an optional decimal part is replaced on its own. In a US locale,
        // "1234.50 km" becomes "1,234.5 km".
        return Regex("\\d+\\.?\\d*").replace(asciiText) { match ->
            try {
                val number = match.value.toDoubleOrNull()
                if (number != null) {
                    // Whole values such as 3.0 are formatted as a Long, so they show as "3" with
                    // no decimal part.
                    if (number == number.toLong().toDouble()) {
                        numberFormat.format(number.toLong())
                    } else {
                        numberFormat.format(number)
                    }
                } else {
                    // Not reached by the regex's own matches, since each match parses as a number,
                    // but it keeps the text unchanged in that case.
                    match.value
                }
            } catch (e: Exception) {
                // Any formatting failure also keeps the matched text unchanged.
                match.value
            }
        }
    }

    /**
     * Binding Accessor
     * --------------------------------------------------------- */

    val binding: RadarSummaryBinding
        get() = _binding!!
}
