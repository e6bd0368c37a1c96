package com.library.hupd.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.res.LayoutIds
import base.BaseActivity
import com.helper.ads.library.core.utils.ConfigKeys

/**
 * Head-up display host: its layout holds the nav host of hupd_nav_graph, whose only destination is
 * the pager with the two speed screens.
 */
class HeadUpDisplayActivity : BaseActivity() {

    var keys: ConfigKeys? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keys = intent.extras?.let {
            BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java)
        }
        setContentView(LayoutIds.hupd_activty_main)
    }

    /**
     * Turns the display between portrait and landscape.
     */
    fun toggleOrientation() {
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    companion object {

        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val intent = Intent(activity, HeadUpDisplayActivity::class.java).apply {
                putExtra("configKeys", configKeys)
            }
            activity.startActivity(intent)
        }
    }
}
