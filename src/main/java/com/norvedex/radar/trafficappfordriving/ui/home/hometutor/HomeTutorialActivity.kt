/*
 * Shows a paged tutorial for one ModuleInfo entry. newIntent packs the entry and a ConfigKeys
 * parcelable into extras. onCreate reads the entry back lazily, binds it through ModuleInfoHelper,
 * then attaches the pager adapter. Swiping is disabled on the pager and back presses are consumed.
 */
package com.norvedex.radar.trafficappfordriving.ui.home.hometutor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.viewpager2.widget.ViewPager2
import base.ComponentActivityBase
import com.helper.ads.library.core.utils.ConfigKeys
import databinding.ActivityHomeTutorialBinding
import tutorial.HomeTutorialPagerAdapter
import tutorial.ModuleInfo
import tutorial.ModuleInfoHelper

class HomeTutorialActivity : ComponentActivityBase<ActivityHomeTutorialBinding>(ActivityHomeTutorialBinding::inflate) {

    companion object {

        fun newIntent(
            activity: Activity,
            configKeys: ConfigKeys,
            moduleInfo: ModuleInfo
        ): Intent {
            return Intent(activity, HomeTutorialActivity::class.java)
                .apply {
                    putExtra("moduleInfo", moduleInfo.name)
                    putExtra(ConfigKeys.CREATOR.extraKey(), configKeys)
                    // The activity finds the module from this ordinal, so it relies on
                    // ModuleInfo.entries having the same order when the intent is read.
                    putExtra("KEY_HOME_TUTORIAL_ENUM_ORDINAL", moduleInfo.ordinal)
                }
        }
    }

    private val configKeys: ConfigKeys? by lazy {
        val key = ConfigKeys.CREATOR.extraKey()
        intent.extras?.let { BundleCompat.getParcelable(it, key, ConfigKeys::class.java) }
    }

    private val moduleInfo: ModuleInfo? by lazy {
        // A missing extra defaults to 0 and resolves to the first entry. An ordinal with no
        // matching entry gives null, and onCreate then skips binding.
        ModuleInfo.entries.firstOrNull {
            it.ordinal == intent.getIntExtra("KEY_HOME_TUTORIAL_ENUM_ORDINAL", 0)
        }
    }

    private val pager: ViewPager2 by lazy {
        binding.run {
            pager
        }.apply {
            // User swipes no longer change pages.
            isUserInputEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moduleInfo?.let {
            ModuleInfoHelper
                .bind(it, this)
        }
        if (pager.adapter == null) {
            // The fragment manager and lifecycle passed here tie the page fragments to this
            // activity.
            pager.adapter = HomeTutorialPagerAdapter(supportFragmentManager, lifecycle)
        }

        // Back presses are consumed and ignored while the tutorial is shown.
        onBackPressedDispatcher.addCallback {
        }
    }
}
