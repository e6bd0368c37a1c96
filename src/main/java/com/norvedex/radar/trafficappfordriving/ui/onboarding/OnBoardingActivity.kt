/*
 * Runs an onboarding screen as hooks of BaseAdActivity. It builds three swipeable pages with slide
 * effects, plays a looping raw video in an ExoPlayer, and drives two inflated animators. It also
 * switches the foreground controls between a next button, a loading spinner and a go-to-app button
 * according to page and ad state. Playback follows the checkbox in the foreground layout: toggling
 * it, onResume and each READY state set or clear playWhenReady, and onPause always pauses.
 */
package com.norvedex.radar.trafficappfordriving.ui.onboarding

import adunit.AdUnitResolver
import ads2.HexAdKey
import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.core.os.bundleOf
import slider.ScreenAds
import com.norvedex.radar.trafficappfordriving.R
import app.ui.binding2.ConstraintRootBinding as OnboardingBackgroundBinding
import com.norvedex.radar.trafficappfordriving.databinding.OnboardingExtraPageBinding
import app.ui.binding2.ProgressCheckBinding as OnboardingForegroundBinding
import app.ui.binding2.DividerLinearBinding as OnboardingPage1Binding
import app.ui.binding2.SeparatorListBinding as OnboardingPage2Binding
import app.ui.binding2.SpacerListBinding as OnboardingPage3Binding
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity
import guide.GuideHelper
import kotlin.math.pow
import slider.BaseAdActivity
import slider.Pager
import slider.Slider
import transition.SlideTransformer

class OnBoardingActivity : BaseAdActivity() {

    /**
     * Assigned at the end of bindViews; until then every access uses a safe call and does nothing.
     */
    private var binding: OnboardingForegroundBinding? = null
    private var adManager: ScreenAds? = null
    private var player: ExoPlayer? = null

    /**
     * Inflated lazily on first access; bindViews sets the targets and the playback listener starts
     * them.
     */
    private val foregroundAnimator: Animator by lazy { loadForegroundAnimator(this) }
    private val backgroundAnimator: Animator by lazy { loadBackgroundAnimator(this) }

    /**
     * The next button shows only before the last page and the loading container only on it;
     * spinner and go-to-app title are mutually exclusive by ad state. For example, last page with
     * no ad yet shows the container and spinner and hides both buttons.
     */
    override fun updateState(page: Int, isLastPage: Boolean, isAdLoaded: Boolean) {
        binding?.run {
            subtitleText.isVisible = !isLastPage
            loadingContainer.isVisible = isLastPage
            progressIndicator.isVisible = !isAdLoaded
            titleText.isVisible = isAdLoaded
        }
    }

    override fun releaseAds() {
        adManager?.release()
    }

    /**
     * The animator targets are set here, so the animators must not start before this runs; the
     * binding field is stored only after all listeners are attached.
     */
    override fun bindViews() {
        bindBackground(OnboardingBackgroundBinding::inflate)
        val foreBinding = bindForeground(OnboardingForegroundBinding::inflate)
        foregroundAnimator.setTarget(foreBinding.actionIcon)
        backgroundAnimator.setTarget(foreBinding.iconImage)

        foreBinding.subtitleText.setOnClickListener(this::onNextClick)
        foreBinding.titleText.setOnClickListener(this::onGoToAppClick)
        foreBinding.checkBox.setOnCheckedChangeListener(this::onPlayToggled)
        binding = foreBinding
    }

    /**
     * The slider is built from the companion's configureSlider, which registers the three pages.
     */
    override fun createSlider(): Slider = Slider.create(::configureSlider)

    override fun placementId(): String = "adapty_placement_id"

    override fun interstitialKey(): HexAdKey = HexAdKey("app_lovin_interstitial_id")

    /**
     * The helpers run and the ad manager is assigned before super.onCreate, so they already exist
     * while the base onCreate runs; the player is built afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GuideHelper.setup(this)
        AdUnitResolver.resolve(this)
        adManager = ScreenAds.Screen.ON_BOARDING.create(this)
        super.onCreate(savedInstanceState)
        val exoPlayer = ExoPlayer.Builder(this).build()
        // Addresses the bundled raw video by package name and resource id through an
        // android.resource URI.
        val mediaItem = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + R.raw.ns_onb))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Loops the video without end; whether it actually plays is left to playWhenReady.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.addListener(PlaybackStateListener(exoPlayer, this))
        player = exoPlayer
    }

    /**
     * Clearing the field after release turns later onPause or onResume calls on the player into
     * no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.run { pause() }
    }

    override fun onResume() {
        super.onResume()
        // Evaluates to true only when the binding exists and the checkbox is checked; a null
        // binding yields false, so the video stays paused.
        val shouldPlay = binding?.run { checkBox?.isChecked == true } == true
        player?.run { playWhenReady = shouldPlay }
    }

    override fun nextActivity(): Class<*> = MainActivity::class.java

    override fun interstitialTimeoutKey(): String = "onboarding_interstitial_timeout"

    /**
     * On timeout the spinner is hidden and the go-to-app title shown whether or not an ad arrived,
     * then the page index is logged.
     */
    override fun onAdTimeout() {
        binding?.run {
            progressIndicator.isVisible = false
            titleText.isVisible = true
        }
        adManager?.logEvent(
            bundleOf(
                "current_page" to pager.currentItem
            )
        )
    }


    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        pager.setCurrentItem(pager.currentItem + 1, true)
    }

    private fun onGoToAppClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openMainApp(true)
    }

    private fun onPlayToggled(@Suppress("UNUSED_PARAMETER") button: CompoundButton, checked: Boolean) {
        // Checking only sets playWhenReady, so playback begins once the player is ready;
        // unchecking pauses at once.
        if (checked) player?.playWhenReady = true else player?.pause()
    }

    private class PlaybackStateListener(
        private val player: ExoPlayer,
        private val activity: OnBoardingActivity
    ) : Player.Listener {
        /**
         * This runs every time playback reaches READY, not only the first time. After buffering it
         * sets play to follow the checkbox, and restarts both animators.
         */
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) {
                player.playWhenReady = activity.binding?.run { checkBox?.isChecked == true } == true
                activity.foregroundAnimator.start()
                activity.backgroundAnimator.start()
            }
        }
    }

    companion object {

        private fun loadForegroundAnimator(context: Context): Animator =
            AnimatorInflater.loadAnimator(context, R.animator.rocket_rotate_flip_bottom_left)

        private fun loadBackgroundAnimator(context: Context): Animator =
            AnimatorInflater.loadAnimator(context, R.animator.rocket_rotate_flip)

        /**
         * Both views shift by twice the divider width times the slide position, e.g. width 300 and
         * position 0.5 give a 300 pixel shift.
         */
        private fun OnboardingPage1Binding.slide(position: Float) {
            contentLayout.translationX = dividerView.width * position * 2F
            dividerView.translationX = dividerView.width * position * 2F
        }

        /**
         * Same motion as the first page, measured from the separator's width.
         */
        private fun OnboardingPage2Binding.slide(position: Float) {
            contentLayout.translationX = separatorView.width * position * 2F
            separatorView.translationX = separatorView.width * position * 2F
        }

        /**
         * Same motion again, measured from the spacer's width.
         */
        private fun OnboardingPage3Binding.slide(position: Float) {
            contentLayout.translationX = spacerView.width * position * 2F
            spacerView.translationX = spacerView.width * position * 2F
        }

        private fun OnboardingExtraPageBinding.transform(fraction: Float): Nothing {
            when {
                fraction < 0 -> {
                    val alpha = (1 + fraction).pow(3)
                }
            }
            throw NullPointerException()
        }

        private fun Pager.Builder.configureSlide1() {
            onSliding<OnboardingPage1Binding> { slide(it) }
        }

        private fun Pager.Builder.configureSlide2() {
            onSliding<OnboardingPage2Binding> { slide(it) }
        }

        private fun Pager.Builder.configureSlide3() {
            onSliding<OnboardingPage3Binding> { slide(it) }
        }

        /**
         * Registers the pages in display order, each with its layout, binder and sliding handler.
         */
        private fun configureSlider(slider: Slider.Builder) {
            slider.run {
                SlideTransformer()
                page(R.layout.onboarding_page1, OnboardingPage1Binding::bind) { configureSlide1() }
                page(R.layout.onboarding_page2, OnboardingPage2Binding::bind) { configureSlide2() }
                page(R.layout.onboarding_page3, OnboardingPage3Binding::bind) { configureSlide3() }
            }
        }
    }
}
