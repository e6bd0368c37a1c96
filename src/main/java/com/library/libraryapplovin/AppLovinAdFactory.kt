/*
 * Plugs AppLovin MAX and AdMost into the shared AdFactory by building per-format ad objects from
 * unit ids, starting each SDK and routing consent and purchase tracking. Outcomes reach the caller
 * through InitResult callbacks. Remote config supplies the SDK key, test device ids, AdMost app id
 * and the consent-flow switch. Debuggable builds switch on test behavior.
 */
package com.library.libraryapplovin

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import app.ads.BannerAdViewHolder
import app.ads.Dimensions
import app.ads.MRecAdViewHolder
import app.ads.applovin.AppOpenAd
import app.ads.applovin.BannerAd
import app.ads.applovin.InterstitialAd
import app.ads.applovin.MRecAd
import app.ads.applovin.NativeAd
import app.ads.applovin.RewardedAd
import app.ads.base.AdFactory
import analytics.AnalyticsHelper
import app.billing.PurchaseData
import app.consent.ConsentManager
import app.core.AdHost
import app.core.ConsentStorage
import app.core.RemoteConfig
import app.core.UiUtils
import ads.error.AdInitException
import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.helper.ads.library.core.utils.CoreSharedPreferences
import helpers.AppContextHolder
import java.util.UUID

@Keep
class AppLovinAdFactory : AdFactory() {

    /**
     * Logs a start event. It then either fails fast on a missing key or builds a MAX-mediated
     * configuration and starts the SDK, so result gets Failure here or Success from the SDK
     * callback.
     */
    private fun initApplovin(activity: Activity, result: (InitResult) -> Unit) {
        AnalyticsHelper.getInstance(AppContextHolder.context).logEvent("APPLOVIN_INIT_START", null)
        val key = RemoteConfig.getString("app_lovin_sdk_key")

        // A blank or empty key reports Failure with code 1 and never touches the SDK.
        if (key.isBlank()) {
            result.invoke(InitResult.Failure(AdInitException("APP_LOVIN", 1, Exception("sdk key not valid"))))
            return
        }
        val builder = AppLovinSdkInitializationConfiguration
            .builder(key, activity)
            .setMediationProvider(AppLovinMediationProvider.MAX)

        val sdk: AppLovinSdk = AppLovinSdk.getInstance(activity)

        // Test device ids apply only in debuggable builds. Entries are split on ';' and kept only
        // if UUID.fromString accepts them, so a string with one bad and one valid entry yields a
        // one-item list.
        if (UiUtils.isAppDebuggable(activity)) {
            val idsString = RemoteConfig.getString("app_lovin_test_device_ids")
            if (!idsString.isBlank()) {
                // Keep only entries that parse as UUIDs
                val ids = idsString
                    .split(";")
                    .mapNotNull { if (runCatching { UUID.fromString(it) }.getOrNull() != null) it else null }
                    .toMutableList()
                builder.setTestDeviceAdvertisingIds(ids)
            }
        }

        sdk.settings.setVerboseLogging(UiUtils.isAppDebuggable(activity))
        // The completion callback ignores the returned configuration and always reports Success.
        sdk.initialize(
            builder.build()
        ) { configuration: AppLovinSdkConfiguration ->
            result.invoke(InitResult.Success)
        }
    }

    override fun createAppOpen(adUnitId: String): AppOpenAd {
        return AppOpenAd(adUnitId)
    }

    override fun createInterstitial(adUnitId: String): InterstitialAd {
        return InterstitialAd(adUnitId)
    }

    override fun createRewarded(adUnitId: String): RewardedAd {
        return RewardedAd(adUnitId)
    }

    /**
     * Returns the concrete BannerAd through the base type, while createBannerAd gives callers the
     * AppLovin type directly; createMRec and createMRecAd mirror this.
     */
    override fun createBanner(adUnitId: String): BannerAdViewHolder {
        return createBannerAd(adUnitId)
    }

    fun createBannerAd(adUnitId: String): BannerAd {
        return BannerAd(adUnitId)
    }

    override fun createMRec(adUnitId: String): MRecAdViewHolder {
        return createMRecAd(adUnitId)
    }

    fun createMRecAd(adUnitId: String):MRecAd{
        return MRecAd(adUnitId)
    }

    override fun createNative(adUnitId: String, binder: Dimensions): NativeAd {
        return NativeAd(adUnitId, binder)
    }

    /**
     * The application must implement AdHost, or IllegalArgumentException is thrown before any SDK
     * work starts.
     */
    override fun initNetwork(activity: Activity, result: (InitResult) -> Unit) {
        if (activity.application !is AdHost)
            throw IllegalArgumentException("App should implement CpmListener")

        // Logs a success or failure event for each outcome, then forwards the same InitResult to
        // the caller.
        initApplovin(activity) {
            val isSuccess = it is InitResult.Success
            val eventInt = if (isSuccess) "APPLOVIN_INIT_SUCCESS" else "APPLOVIN_INIT_FAIL"
            AnalyticsHelper.getInstance(AppContextHolder.context).logEvent(eventInt, null)

            if (isSuccess) {
                // On success the Adjust id is fetched asynchronously and set as both AppLovin's
                // user identifier and the analytics user id, and result below is invoked without
                // waiting for it.
                Adjust.getAdid {
                    AppLovinSdk.getInstance(activity).settings.userIdentifier = it
                    AnalyticsHelper.getInstance(AppContextHolder.context).setUserId(it)
                }
            }
            result.invoke(it)
        }
    }

    /**
     * Debuggable builds use a fixed literal app id, while other builds read admost_app_id from
     * remote config.
     */
    override fun initAdMost(activity: Activity, result: (InitResult) -> Unit) {
        val appId = if (UiUtils.isAppDebuggable(activity))
            "ADMOST_TEST_APP_ID"
        else
            RemoteConfig.getString("admost_app_id")

        // A blank id ends the call here without invoking result.
        if (appId.isBlank()) {
            return
        }

        // Exceptions thrown while building the configuration or starting init become a Failure
        // with code -1; otherwise AdMostInitHandler reports the outcome.
        try {
            val builder: AdMostConfiguration.Builder =
                AdMostConfiguration.Builder(activity, appId)
            AdMost.getInstance().init(
                builder.build(),
                AdMostInitHandler(result, appId)
            )

        } catch (ex: Exception) {
            result.invoke(InitResult.Failure(AdInitException("APP_LOVIN", -1, ex)))
        }

    }

    /**
     * Reports a purchase to AdMost labelled with the tag and the current app open count, e.g. tag
     * 'paywall' at count 3 gives 'paywall_3'.
     */
    override fun onSubscription(data: PurchaseData, tag: String) {
        AdMost.getInstance().trackIAP(
            data.price,
            data.currency,
            data.productId,
            data.orderId,
            arrayOf(tag + "_" + CoreSharedPreferences.getAppOpenCount()),
            false
        )
    }

    override fun requireConsent(activity: Activity, require: (Boolean) -> Unit) {
        if (CoreSharedPreferences.purchaseIsActive) {
            require.invoke(false)
        } else
            ConsentManager.requestConsentInfo(activity = activity, require)
    }

    override fun showConsentDialog(
        activity: Activity,
        forceShow: Boolean,
        onCompleted: (Boolean) -> Unit
    ) {
        // The remote flag picks the Google consent flow; otherwise stored consent or AdMost's
        // privacy listener decides.
        if (RemoteConfig.getBoolean("google_consent_dialog")) {
            ConsentManager.startConsentFlow(activity, forceShow, onCompleted)
        } else {
            // Stored consent completes with false and shows nothing, unless the call is forced.
            if (ConsentStorage(activity).consent == true && !forceShow) {
                onCompleted.invoke(false)
                return
            }

            // The listener completes with false only when the call is not forced, the build is not
            // debuggable, and the status is null or 'None'; a forced call always yields true.
            AdMost.getInstance()
                .setPrivacyConsentListener(activity) { consentStatus ->
                    if (!forceShow && !UiUtils.isAppDebuggable(activity) && (consentStatus == null || consentStatus == "None")) {
                        onCompleted.invoke(false)
                        return@setPrivacyConsentListener
                    }
                    onCompleted.invoke(true)
                }
        }
    }

    override fun showDebuggerPanel(context: Context) {
        com.applovin.sdk.AppLovinSdk.getInstance(context).showMediationDebugger()

    }
}
