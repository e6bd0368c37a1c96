/*
 * Shows a grid of signs for one project, loads them through the view model and opens a detail
 * dialog when an item is tapped. Callers start it with launch, which packs config keys, the
 * project id, an optional title and a semicolon-separated language list into intent extras that
 * onCreate reads back. onCreate also sets up an interstitial and a native banner. When config keys
 * are present, a rewarded ad gates each dialog. showProgress blurs the window content behind the
 * dialog, and hideProgress hides the blur again.
 */
package com.ads.library.signmodule

import ads.AdFormat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import signmodule.SignBaseActivity
import eightbitlab.com.blurview.RenderScriptBlur
import app.core.AdHost
import app.core.OrientationLock
import app.resources2.DimenIds
import app.ui.ItemListAdapter
import util.ItemSpacingDecoration
import com.ads.library.signmodule.presentation.SignDialogFragment
import com.helper.ads.library.core.utils.AdBuilders
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.loadInterstitialAd
import com.helper.ads.library.core.utils.showRewardedForActivity
import feature.sign.SignModel
import databinding.ActivityMainBinding
import signmodule.viewmodel.SignViewModel
import kotlinx.coroutines.launch
import java.util.Locale

class SignMainActivity : SignBaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    companion object {
        fun launch(
            activity: Activity,
            configKeys: ConfigKeys,
            title: String?,
            projectId: String,
            supportedLangCodes: String,
        ) {
            val intent = Intent(activity, SignMainActivity::class.java)
            // The extra key comes from CREATOR, and onCreate reads it back with the same key
            // through BundleCompat.
            intent.putExtra(ConfigKeys.CREATOR.extraKey(), configKeys)
            intent.putExtra("traffic_sign_module_project_id", projectId)
            title?.let { intent.putExtra("traffic_sign_module_title", it) }
            // The codes must be joined with semicolons, for example "en;de", which onCreate splits
            // into a set.
            intent.putExtra("traffic_sign_module_supported_languages", supportedLangCodes)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    /**
     * These three fields are filled from the intent in onCreate and stay null when their extra is
     * missing.
     */
    var configKeys: ConfigKeys? = null
    var projectId: String? = null
    var supportedLanguages: Set<String>? = null

    /**
     * A tap on an item goes to showSignDialog, so the reward gate applies to every item.
     */
    private val adapter = ItemListAdapter(
        clickCallback = { sign ->
            showSignDialog(sign)
        },
    )

    private val viewModel by viewModels<SignViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationLock.lockPortrait(this)
        enableEdgeToEdge()
        binding.recycler.adapter = adapter
        configKeys = intent?.let {
            val key = ConfigKeys.CREATOR.extraKey()
            it.extras?.let { extras -> BundleCompat.getParcelable(extras, key, ConfigKeys::class.java) }
        }
        projectId = intent?.getStringExtra("traffic_sign_module_project_id")
        // For example, "en;de" becomes {"en", "de"}. An empty extra gives a set that holds only
        // the empty string.
        supportedLanguages = intent?.getStringExtra("traffic_sign_module_supported_languages")?.split(";")?.toSet()
        intent?.getStringExtra("traffic_sign_module_title")?.let {
            binding.title.text = it
        }
        // Without a project id nothing is loaded, and the progress bar stays visible.
        projectId?.let {
            val language = Locale.getDefault().language
            // With device language "de" and supported codes {en, de}, signs load for "de". A
            // device language of "fr" loads with a null language instead.
            if (supportedLanguages?.contains(language) == true) {
                viewModel.loadSigns(it, language)
            } else {
                viewModel.loadSigns(it, null)
            }
        }

        // A null enable key is passed when config keys are missing. The result callback goes to
        // onRewardResult.
        loadInterstitialAd(configKeys?.interstitialEnableKey) {
            onRewardResult(it)
        }
        // getDimension returns pixels as a float, and toInt truncates it.
        val spacing = resources.getDimension(DimenIds.dp_28).toInt()
        binding.recycler.addItemDecoration(ItemSpacingDecoration(2, spacing, false))
        binding.imgBack.setOnClickListener(::onCloseClicked)
        lifecycleScope.launch {
            viewModel.signs.observe(this@SignMainActivity) { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        binding.progressBar.visibility = View.GONE
                        adapter.submitList(it)
                    }
                } else {
                    // On failure the activity is handed to the application only if it implements
                    // AdHost. Otherwise nothing changes on screen.
                    val app = this@SignMainActivity.applicationContext
                    if (app is AdHost) {
                        app.attach(this@SignMainActivity)
                    }
                }
            }
        }
        attachAd {
            attachNativeAd(this)
        }
    }

    private fun showSignDialog(item: SignModel) {
        // A local copy lets the mutable field be smart-cast to non-null.
        val keys = configKeys
        if (keys != null) {
            // With keys, the dialog opens only from the rewarded callback. Without keys it opens
            // at once below.
            showRewardedForActivity(keys.interstitialEnableKey, "TrafficSignModule") {
                showSignDialogNow(item)
            }
            return
        }
        // The blur is shown before the dialog and stays until hideProgress is called.
        showProgress()
        SignDialogFragment.show(
            this.supportFragmentManager,
            item
        )
    }

    /**
     * This is reached only from the rewarded-ad callback in showSignDialog.
     */
    private fun showSignDialogNow(item: SignModel) {
        showProgress()
        SignDialogFragment.show(
            this.supportFragmentManager,
            item
        )
    }

    private fun onRewardResult(isRewarded: Boolean) {
        // The result is not used here.
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * The native banner goes into adLayout, with a null enable key when config keys are missing.
     */
    private fun attachNativeAd(adBuilder: AdBuilders.Builder) =
        adBuilder.nativeAd(binding.adLayout, AdFormat.AdType.NATIVE_BANNER_LARGE, configKeys?.nativeEnableKey)

    fun hideProgress() {
        binding.blurView.visibility = View.GONE
    }

    fun showProgress() {
        binding.blurView.visibility = View.VISIBLE
        val rootView = this@SignMainActivity.window.decorView
        val rootViewGroup: ViewGroup = rootView.findViewById(android.R.id.content)

        // The window background is used as the frame-clear drawable, so the blurred copy of the
        // content view is drawn over it at radius 20.
        val windowBackground = rootView.background
        binding.blurView
            .setupWith(rootViewGroup, RenderScriptBlur(this@SignMainActivity))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }
}
