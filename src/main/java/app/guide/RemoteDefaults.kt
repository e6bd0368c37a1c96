/*
 * Supplies the default remote config values as one key-value map. The map is built once, when the
 * object first loads, by handing populateDefaults to TutorialDefaults.createDefaultMap as the
 * builder callback. Every call to getDefaults returns that same map instance. The keys cover ad
 * unit and SDK settings, feature flags, rate prompt frequencies, tutorial colors and notification
 * text.
 */
package app.guide

import app.resources2.DefaultMapBuilder
import app.tutorial.config.TutorialDefaults

object RemoteDefaults {
    /**
     * Built once per process, on first access to the object.
     */
    val DEFAULTS = TutorialDefaults.createDefaultMap { builder ->
        populateDefaults(builder)
    }

    /**
     * Returns the stored map itself, not a new copy, so all callers share one instance.
     */
    fun getDefaults(): HashMap<String, Any> = DEFAULTS

    fun populateDefaults(builder: DefaultMapBuilder) {
        builder.put("admost_app_id", "YOUR_ADMOST_APP_ID")
        builder.put(
            "app_lovin_sdk_key",
            "YOUR_APPLOVIN_SDK_KEY"
        )
        builder.put("app_lovin_app_open_id", "YOUR_APPLOVIN_APP_OPEN_AD_UNIT_ID")
        builder.put("app_lovin_interstitial_id", "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID")
        builder.put("app_lovin_onresume_open_id", "YOUR_APPLOVIN_APP_OPEN_AD_UNIT_ID")
        builder.put("app_lovin_rewarded_id", "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID")
        builder.put("subscribe_enable", true)
        builder.put("subscribe_api_key", "YOUR_ADAPTY_PUBLIC_API_KEY")
        builder.put("adapty_placement_id", "custompaywallplacement")
        // showRateGatedInterstitial passes this key by name to the rewarded ad helper. Renaming it
        // here breaks that lookup.
        builder.put("app_lovin_interstitial_enabled", true)
        builder.put("app_lovin_open_onresume_enabled", true)
        builder.put("app_lovin_rewarded_enabled", true)
        builder.put("module_interstitial_enable", true)
        builder.put("onboarding", true)
        builder.put("exit_interstitial_enable", true)
        builder.put("token_enabled", true)
        // showRateGatedInterstitial reads this key and the next one by these exact names, so any
        // rename must match there. Both values are stored as Long.
        builder.put("rate_click_frequency", 11L)
        builder.put("rate_click_start_frequency", 5L)
        builder.put("tutorial_background_color", "#aaffffff")
        builder.put("tutorial_button_start_color", "#5160E8")
        builder.put("tutorial_button_end_color", "#5160E8")
        builder.put("tutorial_button_next_start_color", "#5160E8")
        builder.put("tutorial_button_next_end_color", "#5160E8")
        builder.put("tutorial_button_native_start_color", "#6878E4")
        builder.put("tutorial_button_native_end_color", "#6878E4")
        builder.put("tutorial_text_color", "#6878E4")
        builder.put("naz_promoted_apps", "0134")
        builder.put("notification_title", "🚦It is practice time ⛍")
        builder.put("notification_text", "🚫Get ready for your driving exam💯")
        builder.put("paywall_loading_timeout", 30L)
        builder.put("driving_radar_s3_start_inters", true)
        builder.put("driving_radar_s3_start_home", true)
        builder.put("notif_perm_page", "mainactivity")
    }
}
