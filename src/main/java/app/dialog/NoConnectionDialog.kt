package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.core.NO_INTERNET_DIALOG_REQUEST
import app.core.NO_INTERNET_DIALOG_RETRY
import app.res2.RadarStringIds

/**
 * Tells that there is no connection. Retry answers true and Close false, as the fragment result
 * that showNoInternetDialog listens for.
 */
class NoConnectionDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(RadarStringIds.no_connection)
            .setPositiveButton("Retry") { _, _ -> answer(true) }
            .setNegativeButton("Close") { _, _ -> answer(false) }
            .create()

    private fun answer(retry: Boolean) {
        parentFragmentManager.setFragmentResult(NO_INTERNET_DIALOG_REQUEST, bundleOf(NO_INTERNET_DIALOG_RETRY to retry))
    }
}
