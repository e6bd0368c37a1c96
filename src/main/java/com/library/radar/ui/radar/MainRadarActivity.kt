/*
 * Hosts the radar screens and acts as the entry point that other activities open through start().
 * onCreate locks portrait, applies the module theme, reads ConfigKeys from the "configKeys" extra,
 * inflates the layout and takes the NavController from the nav host fragment. Back presses walk up
 * the navigation graph before closing the activity. Permission results feed the AlertViewModel it
 * shares with its fragments, and showInterstitial lets those fragments run an action through the
 * ad helper with this activity's keys.
 */
package com.library.radar.ui.radar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import host.RadarHostActivity
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.showRewardedForActivity
import app.resources.StringIds
import app.core.OrientationLock
import databinding.RadarMainBinding
import app.res2.RadarStyleIds
import app.res2.RadarStyleableIds
import app.res2.ViewIds
import app.viewmodel.AlertViewModel

class MainRadarActivity : BaseActivity(), RadarHostActivity  {

    lateinit var binding: RadarMainBinding

    lateinit var navController: NavController

    /**
     * Stays null until onCreate reads the intent extra, and remains null when the activity was
     * launched without that extra or with null keys.
     */
    override var keys: ConfigKeys? = null

    private val viewModel: AlertViewModel by viewModels()

    fun getConfigKeys(): ConfigKeys? = keys

    /**
     * Passes the interstitial key from keys (null when keys is null), the fixed placement name
     * "radar_inters" and the caller's runnable to showRewardedForActivity; BottomNavStartFragment
     * uses the runnable to dismiss its sheet.
     */
    fun showInterstitial(runnable: Runnable) {
        showRewardedForActivity(
            keys?.interstitialEnableKey,
            "radar_inters",
            runnable
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation and edge-to-edge are set before the theme and content view, so the layout is
        // inflated only after both are in place.
        OrientationLock.lockPortrait(this)

        enableEdgeToEdge()

        // Apply module theme from the style attribute
        val ta = obtainStyledAttributes(null, RadarStyleableIds.RadarModuleStyle)
        // Falls back to RadarTheme when the current theme does not define the module style
        // attribute.
        val styleResId = ta.getResourceId(RadarStyleableIds.RadarModuleStyle_radar_module_style, RadarStyleIds.RadarTheme)
        // Passing true makes values in the module style override those already in the theme. This
        // must run before setContentView so that views inflated below pick up the overridden
        // attributes.
        theme.applyStyle(styleResId, true)
        ta.recycle()

        // Get ConfigKeys from explicit Intent extra
        keys = intent.extras?.let {
            // The key must match the one written in start(). If it is missing, keys becomes null.
            BundleCompat.getParcelable(
                it,
                "configKeys",
                ConfigKeys::class.java
            )
        }

        binding = RadarMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController

        onBackPressedDispatcher.addCallback {
            // navigateUp returns false at the start destination, so only then does the activity
            // finish.
            if (!navController.navigateUp()) {
                //Выход, если достигнут главный экран и больше не на что нажать назад
                applicationContext
                finish()
            }
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                // grantResults is empty when the request was cancelled, and that case is treated
                // as a denial.
                if ((grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    System.out.println("NOT OK")
                    viewModel.setLocationPermission(false)
                } else {
                    // Re-checks fine location itself. If the first result was granted but fine
                    // location was not, for example only coarse access was given, neither true nor
                    // false is sent to the view model.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        System.out.println("OK")
                        viewModel.setLocationPermission(true)
                    }
                }
            }

            // Only a denial is handled for this code. A grant needs no action here.
            102 -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        getString(StringIds.not_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    val i = Intent()
                    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The settings screen is opened in a new task, with the package URI selecting
                    // this app's details page.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.data = Uri.fromParts("package", packageName, null)
                    startActivity(i)
                }
            }
        }
    }



    companion object {

        /**
         * keys may be null. The activity then runs with null keys, and showInterstitial passes a
         * null key.
         */
        fun start(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, MainRadarActivity::class.java).apply {
                putExtra("configKeys", keys)
            }
            activity.startActivity(intent)
        }
    }


}
