/*
 * Shows paged history records in a RecyclerView, where each row is either collapsed or opened into
 * a detail view of speeds, distance, duration and radar count. The adapter inflates each row and
 * the view holder binds it. A trip click on a closed row changes the shared isOpening flag on the
 * loaded records and redraws that row; delete clicks, and trip clicks on an open row, go to
 * onItemClick. Digits in record strings are first turned into ASCII and then reformatted for the
 * default locale.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.HistoryRecord
import app.res2.LayoutIds
import app.res2.ViewIds
import app.viewmodel.HistoryViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AnalyticsHelper
import helpers.AppContextHolder
import java.text.NumberFormat
import java.util.Locale

/**
 * onItemClick gets the adapter position, the record (null for a placeholder) and true from
 * onDeleteClick or false from onSummaryClick.
 */
class HistoryAdapter(
    historyViewModel: HistoryViewModel,
    val onItemClick: (Int, HistoryRecord?, Boolean) -> Unit
) : PagingDataAdapter<HistoryRecord, HistoryAdapter.HistoryViewHolder>(DiffCallback) {

    /**
     * Used only by onDetailClick, to log an event each time a row is opened.
     */
    private var analytics: FirebaseAnalytics = AnalyticsHelper.getInstance(AppContextHolder.context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.row_history, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) = bindItem(holder, position)

    private fun bindItem(holder: HistoryViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
        // A null item (a placeholder) reaches bind as null, so its date and time show empty and no
        // detail fields are filled.
        holder.bind(getItem(position))
    }

    /**
     * Clears isOpening on every record loaded so far but redraws nothing itself; onDetailClick
     * follows it with notifyItemChanged for the clicked row only.
     */
    fun collapseAll() {
        snapshot().items.forEach {
            it.isOpening = false
        }
    }

    /**
     * Rewrites each run of digits with numberFormat. Runs too long for an Int are left as they
     * are, and four-digit runs stay ungrouped. A two-digit run with a leading zero keeps that
     * zero: "07" parses to 7, formats to "7", and is padded back to two chars with the locale's
     * zero digit.
     */
    private fun formatIntegers(text: String?, numberFormat: NumberFormat): String {
        if (text.isNullOrEmpty()) return ""
        val normalized = text.toAsciiDigits()
        val regex = Regex("\\d+")
        return regex.replace(normalized) { match ->
            try {
                val number = match.value.toIntOrNull()
                if (number == null) {
                    match.value
                } else if (match.value.length == 4) {
                    // Formatted digit by digit so no grouping separator is inserted
                    match.value.map { char -> numberFormat.format(char.toString().toInt()) }.joinToString("")
                } else if (match.value.length == 2 && match.value.startsWith("0")) {
                    numberFormat.format(number).padStart(2, zeroDigit(numberFormat))
                } else {
                    // Other runs get the locale's grouping, e.g. 12345 becomes "12,345" in an
                    // English locale.
                    numberFormat.format(number)
                }
            } catch (e: Exception) {
                match.value
            }
        }
    }
    /**
     * Matches numbers with an optional '.' fraction, so the input must use '.' while the output
     * uses the locale's separator. For example, "3.0" equals its whole part and formats as "3",
     * while "12.5" keeps its fraction.
     */
    private fun formatDecimals(text: String?, numberFormat: NumberFormat): String {
        if (text.isNullOrEmpty()) return ""
        val normalized = text.toAsciiDigits()
        val regex = Regex("\\d+\\.?\\d*")
        return regex.replace(normalized) { match ->
            try {
                val number = match.value.toDoubleOrNull()
                if (number == null) {
                    match.value
                } else if (number == number.toLong().toDouble()) {
                    numberFormat.format(number.toLong())
                } else {
                    numberFormat.format(number)
                }
            } catch (e: Exception) {
                match.value
            }
        }
    }
    /**
     * Finds the locale's zero by formatting 0, falling back to ASCII '0' if the result is empty.
     */
    private fun zeroDigit(numberFormat: NumberFormat): Char {
        return numberFormat.format(0L).firstOrNull() ?: '0'
    }
    // Converts any Unicode decimal digit to its ASCII form
    private fun String.toAsciiDigits(): String = map { char ->
        val digitValue = Character.getNumericValue(char)
        // Characters whose numeric value is outside 0..9, such as letters (worth 10 or more) or
        // non-numeric ones (negative), pass through unchanged.
        if (digitValue in 0..9) ('0' + digitValue) else char
    }.joinToString("")

    /**
     * The date, time, delete and trip views are found once per holder. The detail fields are
     * lateinit and are assigned only in the bind state that uses them, so reading them in the
     * other state throws.
     */
    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateView: TextView = itemView.findViewById(ViewIds.tv_date)
        private val timeView: TextView = itemView.findViewById(ViewIds.tv_time)
        private val deleteButton: ImageView = itemView.findViewById(ViewIds.img_delete)
        private val tripButton: ImageView = itemView.findViewById(ViewIds.img_trip)
        lateinit var maxSpeed: TextView
        lateinit var distance: TextView
        lateinit var avgSpeed: TextView
        lateinit var duration: TextView
        lateinit var radarCountView: TextView
        lateinit var tripShow: ImageView

        // Leaves this record as the only open one in the loaded snapshot, then redraws just this
        // position.
        private fun onDetailClick(holder: HistoryViewHolder, record: HistoryRecord?, it: View?) {
            this@HistoryAdapter.collapseAll()
            record?.isOpening = true
            this@HistoryAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
            analytics.logEvent("btn_open_history_detail", null)
        }

        private fun onDeleteClick(holder: HistoryViewHolder, record: HistoryRecord?, it: View?) {
            // The position is read at click time, so it reflects any moves since the row was
            // bound.
            this@HistoryAdapter.onItemClick.invoke(holder.absoluteAdapterPosition, record, true)
        }

        private fun onSummaryClick(holder: HistoryViewHolder, record: HistoryRecord?, it: View?) {
            this@HistoryAdapter.onItemClick.invoke(holder.absoluteAdapterPosition, record, false)
        }

        fun bind(record: HistoryRecord?) {
            // Built on each bind from the current default locale, so a locale change shows up at
            // the next bind.
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            // Open rows fill the detail fields; closed rows and placeholders instead make the trip
            // icon open the details.
            if (record != null && record.isOpening) {
                maxSpeed = itemView.findViewById(ViewIds.tv_max_speed)
                distance = itemView.findViewById(ViewIds.tv_distance)
                avgSpeed = itemView.findViewById(ViewIds.tv_avg_speed)
                duration = itemView.findViewById(ViewIds.tv_duration)
                radarCountView = itemView.findViewById(ViewIds.tv_radar)
                maxSpeed.text = this@HistoryAdapter.formatDecimals(record.maxSpeed, numberFormat)
                distance.text = this@HistoryAdapter.formatDecimals(record.distance, numberFormat)
                avgSpeed.text = this@HistoryAdapter.formatDecimals(record.avgSpeed, numberFormat)
                duration.text = this@HistoryAdapter.formatIntegers(record.duration, numberFormat)
                // A null radar count shows as a formatted zero.
                radarCountView.text = numberFormat.format(record.radarCount ?: 0)
            } else {
                // tripShow and tripButton are the same img_trip view, so whichever state was bound
                // last decides what a trip click does.
                tripShow = itemView.findViewById(ViewIds.img_trip)
                tripShow.setOnClickListener { onDetailClick(this@HistoryViewHolder, record, it) }
            }

            deleteButton.setOnClickListener { onDeleteClick(this@HistoryViewHolder, record, it) }
            // In the open state the trip icon hands the record to onItemClick with false,
            // replacing the listener that opens details.
            if (record != null && record.isOpening) tripButton.setOnClickListener { onSummaryClick(this@HistoryViewHolder, record, it) }

            dateView.text = this@HistoryAdapter.formatIntegers(record?.date ?: "", numberFormat)
            timeView.text = this@HistoryAdapter.formatIntegers(record?.time ?: "", numberFormat)
        }
    }

    /**
     * Rows are matched by id, and a matched row is redrawn only when equals reports a difference.
     */
    object DiffCallback : DiffUtil.ItemCallback<HistoryRecord>() {
        override fun areContentsTheSame(oldItem: HistoryRecord, newItem: HistoryRecord): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: HistoryRecord, newItem: HistoryRecord): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
