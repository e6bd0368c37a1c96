/*
 * Hosts the app's navigation and decides how interstitial ads and paywalls are shown between
 * screens. onCreate records whether this is the first session, clears that flag for later
 * launches, starts the ad controller, and attaches the nav controller from the host fragment.
 * tryShow is the ad gate: for non-premium users it shows an interstitial and, after the first
 * dismissal, the menu paywall once. It runs the caller's continuation exactly when the ad or
 * paywall flow finishes or the ad never started. Several AdViewHandler callbacks are implemented
 * as no-ops.
 */
package com.norvedex.radar.trafficappfordriving.ui.main

import adprovider.InterstitialAdManager
import ads.AdManager
import ads.InterstitialAd
import ads.AdFormat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import base.MainViewModel
import com.helper.ads.library.core.utils.AdController
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.R
import app.ui.binding2.FragmentContainerBinding
import com.norvedex.radar.trafficappfordriving.ui.util.CustomPaywall
import app.core.AdViewHandler
import app.core.RemoteConfig
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import guide.GuideHelper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import notification.NotificationHelper
import app.subscribe.SubscribeManager

/**
 * MainActivity:
 * -------------
 * Hosts the application's main navigation through a [NavController] nav controller.
 */
class MainActivity : BaseActivity(), AdViewHandler, NavController.OnDestinationChangedListener {

    // State holders
    private lateinit var navController: NavController
    /**
     * Set in onCreate, and must not be read before it.
     */
    private lateinit var binding: FragmentContainerBinding

    /**
     * Activity-scoped view model.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Attached while the activity object is constructed, before onCreate runs.
     */
    val helper = NotificationHelper.attach(this)

    /**
     * Returns a new manager on each call.
     */
    override fun getAdInfo(): AdManager =
        InterstitialAdManager("app_lovin_interstitial_id")

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
    }

    fun emptyHook() {
    }

    override fun load(
        activity: Activity,
        layout: LinearLayout?,
        placement: String?,
        onResult: ((Boolean) -> Unit)?
    ) {
    }

    override fun show(
        activity: Activity,
        layout: LinearLayout?,
        placement: String?,
        onResult: ((Boolean) -> Unit)?
    ) {
    }

    override fun loadIn(
        activity: Activity,
        layout: LinearLayout?,
        type: AdFormat.AdType,
        placement: String?,
        onResult: ((Boolean) -> Unit)?
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guide setup runs before the layout is inflated.
        GuideHelper.setup(this)

        enableEdgeToEdge()

        // Inflate the layout container
        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Remember whether this is the first session
        val sharedPreferences = getSharedPreferences("DRIVING_RADAR", Context.MODE_PRIVATE)
        // Reads the flag before it is overwritten below. On first launch the missing key defaults
        // to true, so the session counts as first; after the write below, later launches read
        // false.
        viewModel.setFirstSession(sharedPreferences != null && sharedPreferences.getBoolean("IS_FIRST_SESSION", true))

        // Read the creation count; the home paywall check below is built but never run
        CoreSharedPreferences.tryInit(this)
        // When the shared preferences could not be initialised, pref is null and this block is
        // skipped.
        CoreSharedPreferences.pref?.let { spu ->
            spu.getInt("MAIN_ACTIVITY_CREATE_COUNT", 0)
            val showHomePaywall = Runnable {
                val config = RemoteConfig
                if (config.getBoolean("subscribe_enable") &&
                    !viewModel.isHomePaywallShown() &&
                    config.getBoolean("show_paywall_after_tutor_inters") &&
                    !viewModel.isMenuPaywallShown()
                ) {
                    SubscribeManager.getInstance().showPaywall(
                        this@MainActivity,
                        "adapty_placement_id",
                        "home",
                        CustomPaywall::class.java
                    ) {
                        viewModel.setHomePaywallShown(true)
                    }
                }
            }
        }

        // Cleanup first session flag so subsequent launches are not treated as the "first"
        getSharedPreferences("DRIVING_RADAR", Context.MODE_PRIVATE)?.edit {
            // Written after the read above, so the current session still sees the old value.
            putBoolean("IS_FIRST_SESSION", false)
        }

        // Initialize the ad controller
        AdController.init(this)

        // Retrieve the NavHostFragment and its NavController for navigation management
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // The cast above throws if the container fragment is not a NavHostFragment.
        navController = navHostFragment.navController

        // Listen for destination changes
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Handles the result of runtime permission requests.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 102 is handled. Other codes get just the default handling from super.
        if (requestCode == 102) {
            // An empty result, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Open the app settings if the permission is denied
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // Opens the system app details screen in a new task, addressed by a package: URI
                // built from this app's package name.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun tryShow(
        activity: Activity,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        posId: String?,
        screen: String?,
        onCollected: Boolean,
        onDismissCalling: Runnable?
    ): Boolean {
        // Records whether the interstitial actually began showing. The completion runnable below
        // reads it to decide whether the continuation is still owed.
        var shouldContinue = false
        // Premium users, and activities that are not ComponentActivity, skip the ad entirely.
        // False tells the caller nothing was handled.
        if (activity is ComponentActivity && !viewModel.isPremium()) {
            val adView = adInfo.createInterstitialAd(activity, posId, null, null)
            // Without an InterstitialAd, no show or dismiss hooks are attached, and only the
            // completion runnable below can run the continuation.
            val interstitialAd = adView as? InterstitialAd

            if (interstitialAd != null) {
                interstitialAd.onShowStart = {
                    shouldContinue = true
                }
                interstitialAd.onDismissed = {
                    // Offer the paywall once, otherwise continue right away
                    if (!viewModel.isPremium() && !viewModel.isMenuPaywallShown()) {
                        viewModel.setMenuPaywallShown(true)

                        val subscribeManager = SubscribeManager.getInstance()
                        subscribeManager.setUiEnabled(true)
                        subscribeManager.showPaywall(
                            activity,
                            "adapty_placement_id",
                            "menu_click_paywall",
                            CustomPaywall::class.java
                        ) {
                            onDismissCalling?.run()
                        }
                        // Clears the dismiss hook after the paywall is launched, so another
                        // dismissal event cannot trigger the paywall or continuation again.
                        interstitialAd.onDismissed = null
                    } else onDismissCalling?.run()
                }
            }

            // If the interstitial never started, this callback runs the continuation. When the ad
            // did start, the dismiss hook above owns the continuation instead.
            adInfo.tryShowInterstitial(activity, null, posId, screen, Runnable {
                if (!shouldContinue) onDismissCalling?.run()
            })

            // True is returned whether or not an ad ends up showing. The caller relies on
            // onDismissCalling to resume.
            return true
        }
        return false
    }
}
