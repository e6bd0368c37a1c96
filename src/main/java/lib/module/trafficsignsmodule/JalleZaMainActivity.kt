/*
 * Shows a two-column list of traffic signs for the country chosen in a dialog, and also attaches
 * native and interstitial ads. Flag and sign-list state come from a shared view model and are
 * collected only while the activity is started. The launch Intent carries ad config keys and an
 * optional title, and both are written by start. Tapping a sign opens a detail dialog over a
 * blurred backdrop. When config keys are present, a rewarded ad is shown first. Nothing in this
 * class hides the blur, so hideBlurOverlay is public for outside callers.
 */
package lib.module.trafficsignsmodule

import ads.AdFormat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.helper.ads.library.core.utils.AdBuilders
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.loadInterstitialAd
import com.helper.ads.library.core.utils.showRewardedForActivity
import app.core.AdHost
import app.core.OrientationLock
import app.resources2.DimenIds
import eightbitlab.com.blurview.RenderScriptBlur
import feature.sign.SignModel
import app.country.dialog.CountryDialog
import app.country.dialog.CountryViewModel
import app.ui.ItemListAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jalleza.databinding.ActivityMainBinding as TrafficSignsModuleActivityMainBinding
import lib.module.trafficsignsmodule.presentation.TrafficSignDialogFragment
import jalleza.JalleZaBaseActivity
import util.ItemSpacingDecoration

public class JalleZaMainActivity : JalleZaBaseActivity<TrafficSignsModuleActivityMainBinding>(TrafficSignsModuleActivityMainBinding::inflate) {

    /**
     * Scoped to this activity, so it survives configuration changes and keeps its loaded state.
     */
    private val viewModel: CountryViewModel by viewModels()
    /**
     * Stays null when the activity is launched without the extra. Null skips the rewarded ad
     * before details and passes null enable keys to the ad loaders.
     */
    public var configKeys: ConfigKeys? = null
        private set
    /**
     * Each tapped row routes to showTrafficSignDetail.
     */
    private val signAdapter = ItemListAdapter { sign -> showTrafficSignDetail(sign) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrientationLock.lockPortrait(this)
        enableEdgeToEdge()

        binding.recyclerView.adapter = signAdapter

        // The key must match the one start uses when writing the extra. Otherwise configKeys stays
        // null.
        configKeys = intent?.extras?.let {
            BundleCompat.getParcelable(it, ConfigKeys.CREATOR.extraKey(), ConfigKeys::class.java)
        }
        // Same literal key as in start. If the extra is absent, the layout's own title text is
        // kept.
        intent?.getStringExtra("traffic_sign_module_title")?.let { title ->
            binding.titleText.text = title
        }

        // The dimension is converted to pixels and truncated to an int, so 28.6 px becomes 28.
        val spacingPx = resources.getDimension(DimenIds.dp_28).toInt()
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(2, spacingPx, false))

        binding.backImage.setOnClickListener { finish() }

        binding.countryContainer.setOnClickListener {
            CountryDialog.show(supportFragmentManager)
        }

        loadInterstitialAd(configKeys?.interstitialEnableKey) { rewarded ->
        }

        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so views are not touched
            // while hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flagState.collectLatest { state ->
                    binding.flagImage.visibility = if (state.flagRes != 0) View.VISIBLE else View.GONE
                    binding.flagImage.setImageResource(state.flagRes)
                    binding.countryText.text = state.countryName
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    when (state) {
                        CountryViewModel.UiState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        is CountryViewModel.UiState.Success -> {
                            // Success wraps a Result. On failure the progress bar stays visible,
                            // and the activity is handed to the application only if it implements
                            // AdHost.
                            if (state.value.isSuccess) {
                                binding.progressBar.visibility = View.GONE
                                state.value.getOrNull()?.let { signs ->
                                    signAdapter.submitList(signs)
                                }
                            } else {
                                (applicationContext as? AdHost)?.attach(this@JalleZaMainActivity)
                            }
                        }
                    }
                }
            }
        }

        attachAd { attachNativeAd(this) }
    }

    private fun showTrafficSignDetail(sign: SignModel) {
        // The property is copied to a local so the null check holds for the callback.
        val keys = configKeys
        if (keys != null) {
            // The detail dialog opens from the ad callback
            showRewardedForActivity(keys.interstitialEnableKey, "TrafficSignModule") {
                showBlurOverlay()
                TrafficSignDialogFragment.show(supportFragmentManager, sign)
            }
            return
        }

        showBlurOverlay()

        TrafficSignDialogFragment.show(supportFragmentManager, sign)

    }

    private fun showBlurOverlay() {
        binding.blurView.visibility = View.VISIBLE
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        val windowBackground = decorView.background
        // Blurs the content root behind the dialog with radius 20. Each frame is cleared with the
        // window background first, so transparent areas do not smear.
        binding.blurView.setupWith(rootView, RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

    public fun hideBlurOverlay() {
        binding.blurView.visibility = View.GONE

    }

    private fun attachNativeAd(ads: AdBuilders.Builder) =
        ads.nativeAd(
            binding.adLayout,
            AdFormat.AdType.NATIVE_BANNER_LARGE,
            configKeys?.nativeEnableKey
        )

    public companion object {

        // A null title adds no extra, so the layout's default title remains.
        public fun start(activity: Activity, configKeys: ConfigKeys, title: String?) {
            activity.startActivity(
                Intent(activity, JalleZaMainActivity::class.java).apply {
                    putExtra(ConfigKeys.CREATOR.extraKey(), configKeys)
                    title?.let { putExtra("traffic_sign_module_title", it) }
                }
            )
        }
    }
}
