// Stand-in for the AppLovin SDK entry point (the real SDK is not used in this build): only the
// members the app calls. It initializes at once and keeps its settings in memory.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    val settings = AppLovinSdkSettings()

    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) {
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    fun showMediationDebugger() {}

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance
    }
}

class AppLovinSdkSettings {
    var userIdentifier: String? = null
    private var verboseLogging = false

    fun setVerboseLogging(enabled: Boolean) {
        verboseLogging = enabled
    }
}

class AppLovinSdkConfiguration

enum class AppLovinMediationProvider { MAX }

class AppLovinSdkInitializationConfiguration private constructor(val sdkKey: String) {
    class Builder internal constructor(private val sdkKey: String) {
        fun setMediationProvider(provider: AppLovinMediationProvider) = this
        fun setTestDeviceAdvertisingIds(ids: List<String>) = this
        fun build() = AppLovinSdkInitializationConfiguration(sdkKey)
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String, context: Context) = Builder(sdkKey)
    }
}
