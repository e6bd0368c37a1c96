/*
 * Runs a rating dialog through repeated clicks of one button, driven by a state number and a star
 * count kept in the base dialog. The first click thanks the user. The second click either closes
 * the dialog or, for four stars or more, asks the user to rate in the store. The third click
 * records the RATE flag and closes. One shared instance comes from getInstance, and onDismiss
 * opens the store when playStore was set, then resets the state and stars to zero.
 */
package com.renridor.helper.library.rate

import app.core.IntCallback
import app.core.UiUtils
import dialog.BaseFragmentDialog
import resources.R

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.helper.ads.library.core.utils.CoreSharedPreferences

@Keep
class RateRenridorFragmentDialog : BaseFragmentDialog() {

    private var listenerDialog: IntCallback? = null
    /**
     * Set once the user reaches the store prompt; onDismiss reads it to decide whether to open the
     * store.
     */
    private var playStore: Boolean = false

    companion object {
        /**
         * Volatile plus the synchronized re-check below keep two threads from each creating and
         * publishing a separate dialog.
         */
        @Volatile
        private var instance: RateRenridorFragmentDialog? = null

        fun getInstance(): RateRenridorFragmentDialog = instance
            ?: synchronized(this) {
                instance
                    ?: RateRenridorFragmentDialog().also { instance = it }
            }
    }

    /**
     * Clears the base dialog's cache and drops the shared instance, so the next getInstance call
     * builds a fresh dialog.
     */
    fun clearInstance() {
        cache().clear()
        instance = null
    }

    fun startRateDialog(fragmentActivity: FragmentActivity) {
        present(fragmentActivity, getInstance())
    }

    fun clickRateDialog(
        activity: FragmentActivity,
        clickCheckPointName: String,
        frequencyName: String,
        listener: IntCallback? = null
    ) {
        show(getInstance(), activity, clickCheckPointName, frequencyName)
        getInstance().click(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater
        val dialogLayout = layoutInflater.inflate(R.layout.naz_fragment_rate_dialog, null)

        val submitButton: Button = dialogLayout.findViewById(R.id.button)
        val ratingBar: RatingBar = dialogLayout.findViewById(R.id.ratingBar)
        val title: TextView = dialogLayout.findViewById(R.id.titleTextView)
        val description: TextView = dialogLayout.findViewById(R.id.descriptionTextView)
        val thanks: TextView = dialogLayout.findViewById(R.id.thanksTextView)
        val rateButton: Button = dialogLayout.findViewById(R.id.button)
        val imAviewRate: ImageView = dialogLayout.findViewById(R.id.imgView)

        // Stores the rating truncated to whole stars, so 4.5 counts as 4 and 3.9 as 3, and
        // restyles the button as the confirm button.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            setNumStars(rating.toInt())
            submitButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.naz_btn_bg_ok)
            submitButton.text = getString(R.string.renridor_ok)
            submitButton.setTextColor(resources.getColor(R.color.colorWhite))
        }

        rateButton.setOnClickListener {

            // Each click moves the state from 0 to 1 to 2, and onDismiss sets it back to 0.
            when (getState()) {
                0 -> {
                    if (getNumStars() == 0) {
                        dismiss()
                    }
                    title.visibility = View.INVISIBLE
                    description.visibility = View.INVISIBLE
                    imAviewRate.setImageResource(R.drawable.naz_img_rate_top_2)
                    thanks.visibility = View.VISIBLE
                    setState(1)
                }

                1 -> {
                    // Only four or five whole stars lead to the store prompt; lower ratings just
                    // close the dialog.
                    if (getNumStars() >= 4) {
                        imAviewRate.setImageResource(R.drawable.naz_img_enjoy_top_ic)
                        thanks.text = this@RateRenridorFragmentDialog.getString(R.string.renridor_desc_play_Store)
                        playStore = true
                        setState(2)
                    } else {
                        dismiss()
                    }
                }

                2 -> {
                    playStore = true
                    // Records under the RATE key that the user went through the rating flow.
                    CoreSharedPreferences.pref?.edit()?.putBoolean("RATE", true)?.apply()
                    dismiss()
                }
            }

        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Neither back nor an outside tap closes it, so the dialog ends only through the button
        // flow.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets the layout's own shape show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setNumStars(0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (playStore) {
            val ctx = context
            // Skips opening the store when the fragment is detached or its context is no longer
            // usable.
            if (ctx != null && UiUtils.isContextPresent(ctx)) {
                startPlayStore(ctx)
            }
        }
        setState(0)
        setNumStars(0)
    }
}
