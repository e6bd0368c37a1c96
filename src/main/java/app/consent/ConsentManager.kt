/*
 * Runs the Google UMP consent flow and mirrors its outcome into three places: Firebase Analytics
 * consent mode, the ads flag on TestIdConfig, and ConsentStorage. The path through
 * startConsentFlow is: it refreshes consent info, then decides whether to load a form, then shows
 * the form and handles its dismissal. Each failure step branches to its own handler. Every path of
 * startConsentFlow ends by calling onCompleted(false). requestConsentInfo only queries status and
 * never shows a form or changes stored or Firebase consent.
 */
package app.consent

import android.app.Activity
import android.widget.Toast
import androidx.core.os.bundleOf
import app.ads.TestIdConfig
import app.core.ConsentStorage
import app.core.RemoteConfig
import app.resources2.AdLogger
import app.resources2.StringIds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object ConsentManager {
    fun startConsentFlow(activity: Activity, force: Boolean, onCompleted: (Boolean) -> Unit) {

        // The EEA debug geography makes UMP treat the registered test device as inside the EEA, so
        // the consent form can appear there.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
            .build()


        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        // All Firebase consent types start as granted. Every completion path below sets them again
        // from its own outcome.
        setAdsConsentGranted(true)

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)


        // An unforced run whose consent already allows ads stops here without any network request.
        // With force set, the flow always refreshes and goes on to the form.
        if (force.not() && consentInformation.canRequestAds()) {
            Firebase.analytics.logEvent("consent_done", null)
            AdLogger.log("CONSENT", "Consent flow completed because canRequestAds or not force")
            onCompleted(false)
            TestIdConfig.getInstance().canRequestAds(true)
            setAdsConsentGranted(true)
            return
        }

        val doUpdate =
            { showConsentFormIfRequired(consentInformation, force, activity, onCompleted) }

        // UMP refreshes consent state asynchronously. Success continues in
        // showConsentFormIfRequired and failure in onConsentInfoUpdateFailed.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { doUpdate() },
            { onConsentInfoUpdateFailed(activity, force, onCompleted, it) }
        )
    }

    /**
     * Ads are disabled and Firebase consent is denied whatever value is stored. The stored consent
     * only rises to true or stays true; forced runs never raise it.
     */
    private fun onConsentInfoUpdateFailed(
        activity: Activity,
        force: Boolean,
        onCompleted: (Boolean) -> Unit,
        requestConsentError: FormError
    ) {
        // Consent gathering failed.
        val consentStorage = ConsentStorage(activity)
        // A consent value that was never stored counts as false.
        val consent = consentStorage.consent ?: false

        // For example, stored null with force false stores true, and stored null with force true
        // stores false.
        consentStorage.consent = consent || !force
        AdLogger.logError("CONSENT", "Failed ${requestConsentError.errorCode}/${requestConsentError.message}")
        Firebase.analytics.logEvent("consent_done", null)
        Firebase.analytics.logEvent(
            "consent_fail",
            bundleOf(
                "message" to requestConsentError.message,
                "error_code" to requestConsentError.errorCode
            )
        )
        TestIdConfig.getInstance().canRequestAds(false)
        setAdsConsentGranted(false)
        // Only forced runs show the toast; unforced runs fail without visible feedback.
        if (force) showErrorToast(activity)
        onCompleted(false)
    }

    fun showErrorToast(activity: Activity) {
        Toast.makeText(
            activity,
            activity.getString(StringIds.houston_have_a_problem),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Sets all four Firebase consent signals to the same status, so consent is never partial.
     */
    fun setAdsConsentGranted(value: Boolean) {
        val consent = if (value) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        Firebase.analytics
            .setConsent(
                ConsentBuilder()
                    .apply {
                        adStorage = consent
                        analyticsStorage = consent
                        adUserData = consent
                        adPersonalization = consent
                    }.asMap()
            )
    }

    /**
     * Stored consent becomes true even when the form reports an error. Ads and Firebase consent
     * are enabled only when formError is null, and consent_done is logged only for unforced runs.
     */
    private fun onConsentFormDismissed(
        force: Boolean,
        activity: Activity,
        onCompleted: (Boolean) -> Unit,
        formError: FormError?
    ) {
        if (force.not()) {
            Firebase.analytics.logEvent("consent_done", null)
        }

        ConsentStorage(activity).consent = true

        TestIdConfig.getInstance().canRequestAds(formError == null)
        setAdsConsentGranted(formError == null)
        if (formError != null && force) showErrorToast(activity)

        onCompleted(false)
    }

    /**
     * A failed form load denies ads and Firebase consent but leaves ConsentStorage untouched.
     */
    private fun onConsentFormLoadFailed(
        force: Boolean,
        activity: Activity,
        onCompleted: (Boolean) -> Unit,
        formError: FormError
    ) {
        AdLogger.logError("CONSENT", "Failed ${formError.errorCode}/${formError.message}")
        Firebase.analytics.logEvent("consent_done", null)
        TestIdConfig.getInstance().canRequestAds(false)
        setAdsConsentGranted(false)
        if (force) showErrorToast(activity)
        onCompleted(false)
    }

    /**
     * consent_seen is logged before the form is shown. Its dismissal callback hands any error to
     * onConsentFormDismissed.
     */
    private fun onConsentFormLoaded(
        activity: Activity,
        force: Boolean,
        onCompleted: (Boolean) -> Unit,
        consentForm: ConsentForm
    ) {
        AdLogger.log("CONSENT", "Consent dialog is showing")
        Firebase.analytics.logEvent("consent_seen", null)
        consentForm.show(activity) {
            onConsentFormDismissed(force, activity, onCompleted, it)
        }
    }

    private fun reportConsentUpdateFailure(
        onCompleted: (Boolean) -> Unit,
        error: FormError?
    ) {
        // The error is ignored and the caller simply receives false.
        onCompleted(false)
    }

    // Reports true when consent is required or has already been obtained.
    private fun reportConsentStatus(
        onCompleted: (Boolean) -> Unit,
        consentInformation: ConsentInformation
    ) {
        // NOT_REQUIRED and UNKNOWN both report false.
        onCompleted(
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
                consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
        )
    }

    /**
     * When the remote flag is off, this answers false without contacting UMP.
     */
    fun requestConsentInfo(activity: Activity, require: (Boolean) -> Unit) {
        if (!RemoteConfig.getBoolean("google_consent_dialog")) {
            require(false)
            return
        }

        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
            .build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { reportConsentStatus(require, consentInformation) },
            { reportConsentUpdateFailure(require, it) }
        )
    }

    private fun showConsentFormIfRequired(
        consentInformation: ConsentInformation,
        force: Boolean,
        activity: Activity,
        onCompleted: (Boolean) -> Unit
    ) {

        // UNKNOWN is only logged and then falls through to the decision below as a status that is
        // not required.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
            Firebase.analytics.logEvent("consent_unknown", null)
        }

        // Forcing loads the form even when the status is NOT_REQUIRED or OBTAINED. Any other
        // unforced status allows ads without showing a form.
        if (force || consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            UserMessagingPlatform.loadConsentForm(
                activity,
                { onConsentFormLoaded(activity, force, onCompleted, it) },
                { onConsentFormLoadFailed(force, activity, onCompleted, it) }
            )
        } else {
            AdLogger.log("CONSENT", "not required to show")
            Firebase.analytics.logEvent("consent_done", null)
            TestIdConfig.getInstance().canRequestAds(true)
            setAdsConsentGranted(true)
            onCompleted(false)
        }
    }

}
