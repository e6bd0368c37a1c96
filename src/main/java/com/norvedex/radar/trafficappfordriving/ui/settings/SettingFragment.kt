/*
 * Builds the settings screen: a back button, a notification toggle backed by
 * NotificationPreference, share and rate actions that log analytics events, a licenses screen, a
 * subscription link and a privacy-consent button. All wiring happens in onViewCreated inside the
 * binding block. The initial toggle state and the subscriptions button's visibility are set once
 * there, from stored preferences and remote config. The consent button starts hidden and is shown
 * later only from the AdMost privacy listener's callback.
 */
package com.norvedex.radar.trafficappfordriving.ui.settings

import admost.sdk.base.AdMost
import analytics.AnalyticsHelper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.consent.ConsentManager
import app.core.RemoteConfig
import app.core.isActivityAlive
import app.core.isContextPresent
import app.core.showLicenses
import app.rating.RateDialogFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.R
import com.norvedex.radar.trafficappfordriving.databinding.FragmentSettingsBinding
import fragments.BindingFragment
import helpers.AppContextHolder
import notification.NotificationController
import notification.NotificationPreference
import util.shareApp

class SettingFragment : BindingFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    /**
     * Pushes the given state to NotificationController; callers pass the preference value, with
     * null treated as enabled.
     */
    private fun updateNotificationState(enabled: Boolean) =
        NotificationController.setNotificationEnabled(requireContext(), enabled)

    private fun setupBackButton(back: View) = back.setOnClickListener { findNavController().navigateUp() }

    private fun shareApp() {
        // Does nothing when there is no context or isContextPresent rejects it, so neither the
        // event nor the share call happens.
        context?.takeIf(::isContextPresent)?.let { context ->

            AnalyticsHelper.getInstance(AppContextHolder.context)
                .logEvent("settings_share", null)

            context.shareApp(R.string.app_name)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding {

            setupBackButton(back)

            // Обновляем состояние переключателя
            updateNotificationState(NotificationPreference(view.context).isEnabled() ?: true)
            toggleSwitch.isChecked = NotificationPreference(view.context).isEnabled() ?: true

            // Управление видимостью кнопки подписок
            btnSubs.visibility = if (RemoteConfig.isEnabled("subscribe_enable") &&
                CoreSharedPreferences.purchaseIsActive
            ) View.VISIBLE else View.GONE


            toggleSwitch.setOnClickListener {
                val preference = NotificationPreference(it.context)
                // Flips the stored value: true becomes false and false becomes true. An unset
                // (null) value becomes false, the opposite of the default-on shown at start.
                val enabled = preference.isEnabled()?.not() ?: false
                NotificationPreference.setEnabled(it.context, enabled)
                // The controller is then updated from the preference, with null again read as
                // enabled.
                updateNotificationState(preference.isEnabled() ?: true)
            }

            // Поделиться
            shareButton.setOnClickListener {
                shareApp()
            }

            rateButton.setOnClickListener {
                AnalyticsHelper.getInstance(AppContextHolder.context)
                    .logEvent("settings_rate", null)
                RateDialogFragment.show(this@SettingFragment) { }
            }


            consentFormButton.setOnClickListener {
                activity?.takeIf(::isActivityAlive)?.let {
                    it.showLicenses()
                }

            }


            // Подписки
            btnSubs.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.`data` =  Uri.parse("https://play.google.com/store/account/subscriptions")
                // Limits the intent to the store app's package, so startActivity targets that app
                // only.
                intent.setPackage("com.android.vending"); // Play Store

                startActivity(intent)
            }

            // Инициализация
            context?.let {cntx ->
                CoreSharedPreferences.tryInit(cntx)
            }
            // Stays hidden until the privacy listener below decides otherwise.
            btnConsent.visibility = View.GONE


            val isDebug = (requireActivity().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            AdMost.getInstance().setPrivacyConsentListener(requireActivity()) { privacyString ->
                if (!(isDebug || privacyString != null && privacyString != "None")) {
                    btnConsent.visibility = View.GONE
                } else {
                    btnConsent.visibility = View.VISIBLE
                }
            }

            // Нажатия
            btnConsent.setOnClickListener {
                activity?.takeIf(::isActivityAlive)?.let {
                    // Starts the consent flow with the second argument true; the result callback
                    // ignores mayRequestAds.
                    ConsentManager.startConsentFlow(it, true) { mayRequestAds ->
                    }
                }
            }



            settingsButton.setOnClickListener {
                // Leads to the destination with id videoPlayerFragment in the navigation graph.
                this@SettingFragment.findNavController().navigate(R.id.videoPlayerFragment)
            }
        }
    }
}
