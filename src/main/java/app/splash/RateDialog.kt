package app.splash

import androidx.fragment.app.DialogFragment

/** The dialog a [app.core.RateDialogController] shows; it answers under "rate_dialog_result_key". */
abstract class RateDialog : DialogFragment()
