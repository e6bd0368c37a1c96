// Stand-in for Google's User Messaging Platform (consent) SDK, which no registry here serves: only
// the members the app calls. The consent status starts unknown; an info update makes it required
// under the EEA debug geography (else not required), and the form, once shown, sets it obtained.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings private constructor(val debugGeography: Int) {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        private var geography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        fun setDebugGeography(geography: Int) = apply { this.geography = geography }
        fun addTestDeviceHashedId(id: String) = this
        fun build() = ConsentDebugSettings(geography)
    }
}

class ConsentRequestParameters private constructor(val debugSettings: ConsentDebugSettings?) {
    class Builder {
        private var debugSettings: ConsentDebugSettings? = null
        fun setConsentDebugSettings(settings: ConsentDebugSettings) = apply { debugSettings = settings }
        fun build() = ConsentRequestParameters(debugSettings)
    }
}

interface ConsentInformation {
    val consentStatus: Int

    fun canRequestAds(): Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

interface ConsentForm {
    fun show(activity: Activity, listener: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

object UserMessagingPlatform {
    /**
     * Status lives only in memory here and restarts at UNKNOWN with each process, whereas UMP
     * keeps it on the device.
     */
    private object Info : ConsentInformation {
        override var consentStatus = ConsentInformation.ConsentStatus.UNKNOWN

        override fun canRequestAds() =
            consentStatus == ConsentInformation.ConsentStatus.OBTAINED ||
                consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) {
            // No request is made: the debug geography decides alone, on any device, whereas UMP
            // asks its server and honors debug geography only on listed test devices.
            if (consentStatus != ConsentInformation.ConsentStatus.OBTAINED) {
                val eea = params.debugSettings?.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                consentStatus = if (eea) ConsentInformation.ConsentStatus.REQUIRED else ConsentInformation.ConsentStatus.NOT_REQUIRED
            }
            Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = Info

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener,
    ) {
        onSuccess.onConsentFormLoadSuccess(object : ConsentForm {
            override fun show(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
                // Sets OBTAINED without showing anything, whereas UMP shows a form and records the
                // user's choice.
                Info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
                listener.onConsentFormDismissed(null)
            }
        })
    }
}
