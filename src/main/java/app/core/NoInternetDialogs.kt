/*
 * Routes a no-internet dialog's result back to a caller through the activity's fragment result
 * API. A listener is registered under a fixed request key, and the retry flag from the result
 * bundle is passed to onRetry. attach is then called on the application when it implements AdHost.
 */
package app.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

const val NO_INTERNET_DIALOG_REQUEST = "NO_INTERNET_DIALOG_REQUEST"
const val NO_INTERNET_DIALOG_RETRY = "NO_INTERNET_DIALOG_RETRY"

fun AppCompatActivity.showNoInternetDialog(onRetry: (Boolean) -> Unit) {
    // Clearing first drops any listener from an earlier call, so only the latest onRetry receives
    // the result.
    supportFragmentManager.clearFragmentResultListener(NO_INTERNET_DIALOG_REQUEST)
    supportFragmentManager.setFragmentResultListener(
        NO_INTERNET_DIALOG_REQUEST,
        this
    ) { requestKey, bundle -> onNoInternetResult(onRetry, this, requestKey, bundle) }
    (application as? AdHost)?.attach(this)
}

fun Fragment.showNoInternetDialogForFragment(onRetry: (Boolean) -> Unit) {
    val activity = activity
    if (isActivityAlive(activity) && activity is AppCompatActivity) {
        activity.showNoInternetDialog(onRetry)
    }
}

private fun onNoInternetResult(
    onRetry: (Boolean) -> Unit,
    activity: AppCompatActivity,
    requestKey: String,
    bundle: Bundle,
) = when (requestKey) {
    NO_INTERNET_DIALOG_REQUEST -> {
        // A missing retry flag counts as false.
        onRetry(bundle.getBoolean(NO_INTERNET_DIALOG_RETRY, false))
        // The result is cleared after use so it is not delivered again.
        activity.supportFragmentManager.clearFragmentResult(requestKey)
    }
    else -> Unit
}
