/*
 * Builds the last tutorial page, which has four tiles for promoted apps that open each app's store
 * listing when tapped, a styled next button that finishes the tutorial, and a native ad slot. Tile
 * contents come from items by position, so the four feature layouts and the promoted apps must
 * line up index for index. The next button is revealed through showFallbackContent only when the
 * host has no interstitial or its load reports failure. Both ad paths run only while the host is a
 * live TutorialActivityNaz.
 */
package com.renridor.helper.library.tutorial

import app.core.UiUtils
import app.ui.binding.TutorialThirdBinding
import resources.R

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.net.toUri
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import kotlin.math.roundToInt

internal class LastPageFragment : Fragment() {

    lateinit var binding: TutorialThirdBinding

    /**
     * Each style is built lazily on first use, so it is created once per fragment.
     */
    val layoutStyle: TutorialButtonStyle by lazy { TutorialButtonStyle.getDefaultButtonStyle() }

    val buttonStyle: TutorialButtonStyle by lazy { TutorialButtonStyle.getNextButtonStyle() }

    val nativeStyle: TutorialButtonStyle by lazy { TutorialButtonStyle.getNativeButtonStyle() }

    /**
     * Reads the configured tutorial background color and falls back to the fixed default
     * otherwise.
     */
    private val backgroundColor: Int by lazy {
        UiUtils.parseColorOrDefault(
            "tutorial_background_color", Color.parseColor("#4488F8FF")
        )
    }

    /**
     * Read when the fragment is constructed; onViewCreated indexes it directly at positions 0 to
     * 3, so it needs at least four entries.
     */
    val items = TutorialResources.getPromotedApps()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set here, and onItemClick and the listeners depend on it already
        // being set.
        binding = TutorialThirdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layouts = listOf(
            binding.featureLayout1,
            binding.featureLayout2,
            binding.featureLayout3,
            binding.featureLayout4
        )

        layouts.forEachIndexed { index, layout ->
            layout.background = layoutStyle.buildInsetDrawable(
                40f, resources
            )

            (layout[1] as? TextView)?.let {
                it.setTextColor(layoutStyle.textColor)
                it.setText(items[index].appName)
            }
            (layout[0] as? ImageView)?.setImageResource(items[index].appIcon)

            layout.setOnClickListener {
                onItemClick(it)
            }
        }
        // Tints the root rather than replacing its background drawable.
        binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)

        binding.nextButton.let {
            it.background = buttonStyle.buildDrawable(resources)
            binding.nextButton.setTextColor(
                buttonStyle.textColor
            )
        }
        activity?.takeIf {
            UiUtils.isActivityAlive(it)
        }?.let { activity ->
            if (activity is TutorialActivityNaz) {
                val interstitialAd = activity.getInterstitialAd()

                // Shared by both outcomes: no interstitial at all, or a load that completes with
                // loaded false.
                val runnable = Runnable {
                    showFallbackContent(binding)
                }

                if (interstitialAd == null) {
                    runnable.run()
                } else {
                    // A successful load leaves the fallback unrun, so the next button is not
                    // revealed on this path.
                    interstitialAd.loadAdWithResult(
                        activity = activity,
                        lifecycleOwner = activity,
                        enableKey = "tutorial_inters_enabled",
                        onCompleted = { loaded -> if (!loaded) runnable.run() }
                    )
                }
            }
        }

        binding.nextButton.setOnClickListener {
            // Finishes only while the activity is alive, so taps during teardown do nothing.
            if (UiUtils.isActivityAlive(activity)) {
                (activity as? TutorialActivityNaz)?.finishTutorial(true)
            }
        }

        activity?.takeIf {
            UiUtils.isActivityAlive(it)
        }?.let { activity ->
            if (activity is TutorialActivityNaz) {

                // Index 2 asks the activity for this page's ad; null means the page shows no
                // native ad and the slot keeps its laid-out size.
                activity.nativeAdForPage(2)?.let { styleBinder ->
                    val nativeAdManager = styleBinder.first
                    nativeAdManager.loadNativeAd(
                        activity,
                        binding.nativeAdLayout,
                        styleBinder.second,
                        "tutorial_native_enabled"
                    ) { option ->
                        option.setRight(
                            if (styleBinder.second.primarySize == R.layout.naz_native_large) 11f else 29f
                        )
                        option.setLeft(11f)
                        option.setButtonBackground(nativeStyle.buildDrawable(resources))
                        option.setTitleFont(
                            activity.getNativeLayoutId()
                        )
                        option.setBodyFont(
                            activity.getBannerLayoutId()
                        )
                    }
                    binding.nativeAdLayout.let { layout ->
                        val params = layout.layoutParams as ViewGroup.LayoutParams
                        // Converts the binder's height from dp to pixels, so 120 dp at density 2.0
                        // gives 240 px.
                        params.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            styleBinder.second.height.toFloat(),
                            resources.displayMetrics
                        ).roundToInt()
                        layout.layoutParams = params
                    }
                }
            }

        }
    }

    /**
     * Starts the animation and hides it in the same step, then shows the next button.
     */
    private fun showFallbackContent(binding: TutorialThirdBinding) {
        binding.lottieAnimation.playAnimation()
        binding.lottieAnimation.isInvisible = true
        binding.nextButton.isVisible = true
    }

    fun onItemClick(clickedView: View) {
        val layouts = listOf(
            binding.featureLayout1,
            binding.featureLayout2,
            binding.featureLayout3,
            binding.featureLayout4
        )

        // Matches by view id and gives -1 when the clicked view is not one of the four tiles.
        val index = layouts.indexOfFirst { it.id == clickedView.id }

        if (index > -1) {
            val app = items.getOrNull(index)
            app?.let {
                // Tries the store app's market URI first; if no app handles it, opens the same
                // listing through the web URI.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW, "market://details?id=${it.packageName}".toUri()
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=${it.packageName}".toUri()
                    )
                    startActivity(intent)
                }
            }
        }
    }
}
