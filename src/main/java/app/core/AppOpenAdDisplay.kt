/*
 * Wraps an AdManager app-open ad so that, when it starts showing, a full-window overlay view is
 * laid on the activity's decor view, and removes that overlay when the ad closes. attach preloads
 * the ad and builds the overlay and exit animation. setCurrentActivity keeps a weak reference to
 * the target. show then fetches the ad from the manager again with the same key and displays it
 * only if its result is Loaded. When the ad starts, onAdShown may reset click frequency per remote
 * config, adds the overlay and, with showOnce, marks the display as done. The nested builder
 * collects the options for the private constructor.
 */
package app.core

import adclick.ClickFrequencyManager
import ads.AdManager
import ads.AppOpenAd
import adstate.AdResult
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows an app-open ad over a full-window overlay. attach creates the overlay and setCurrentActivity
 * supplies the target; show does nothing until both have run.
 */
class AppOpenAdDisplay private constructor(
    private val appOpen: AdManager,
    private val enableKey: String,
    @ColorInt
    private val backgroundColor: Int,
    private val layoutResId: Int?,
    private val animationResId: Int?,
    private val dismissCallback: ((View) -> Unit)?,
    private val showOnce: Boolean,
) {
    /**
     * Set only when showOnce is true and an ad has actually started; show reads it to skip later
     * calls.
     */
    private val shown = AtomicBoolean(false)
    private var adLayout: View? = null
    /**
     * Weak, so the stored activity can still be garbage collected; show does nothing once it is
     * null or cleared.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var exitAnimation: Animation? = null

    fun attach(activity: Activity) {
        (appOpen.createAppOpenAd(activity, enableKey, null) as? AppOpenAd)?.let { ad ->
            ad.shouldReload = !showOnce
            ad.preload(activity)
        }

        // Focusable and clickable, so the overlay takes touches instead of the views beneath it.
        adLayout = FrameLayout(activity).apply {
            isFocusable = true
            isClickable = true
            setBackgroundColor(backgroundColor)
            // attachToParent is false, so addView is what places the inflated layout, while its
            // layout params still come from this FrameLayout.
            layoutResId?.let {
                addView(
                    activity.layoutInflater.inflate(it, this, false)
                )
            }
        }
        exitAnimation = animationResId?.let {
            AnimationUtils.loadAnimation(activity, it)
        }
    }

    fun show() {
        // Passes when repeats are allowed or nothing has been shown yet; with showOnce = true
        // after one display, every later call is skipped.
        if (!showOnce || !shown.get()) {
            getActivityAdPair()?.also { (activity, ad) ->
                if (ad.result is AdResult.Loaded<*>) {
                    // The overlay is attached when the ad actually starts showing, not when show
                    // is called.
                    ad.onShowStart = { onAdShown(activity) }
                    // On close the overlay is removed, animated if an exit animation was loaded.
                    ad.showMessage(
                        activity,
                        "on_resumed",
                        onClose = Runnable { hideWithAnimation() }
                    )
                }
            }
        }
    }

    private fun onAdShown(activity: Activity) {
        if (RemoteConfig.getBoolean("on_resume_ad_clear_click_freq")) {
            ClickFrequencyManager.instance.resetClickFrequency()
        }
        attachToActivity(activity)
        // Marked after the ad starts rather than on request, so a show that never starts leaves
        // later attempts allowed.
        if (showOnce) shown.set(true)
    }

    /**
     * Null when no activity is stored, it has been collected, or the manager returns something
     * that is not an AppOpenAd.
     */
    private fun getActivityAdPair(): Pair<Activity, AppOpenAd>? =
        activityRef?.get()?.let { activity ->
            (appOpen.createAppOpenAd(activity, enableKey, null) as? AppOpenAd)
                ?.let { activity to it }
        }

    fun setCurrentActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Removes the overlay without animation; show does nothing until setCurrentActivity is called again.
     */
    fun detach() {
        activityRef = null
        exitAnimation = null
        adLayout?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    /**
     * Puts the overlay view on top of the activity's decor view.
     */
    private fun attachToActivity(activity: Activity) {

        (activity.window.decorView as? FrameLayout)?.run {
            // The view is first removed from any previous parent, since a view can have only one
            // parent and addView would otherwise throw.
            adLayout?.also { layout ->
                (layout.parent as? ViewGroup)?.removeView(layout)
                addView(layout)
                // The dismiss callback receives the overlay as soon as it is added, not when it is
                // removed.
                dismissCallback?.invoke(layout)
            }
        }
    }

    fun hideWithAnimation() {
        exitAnimation?.let { animator ->
            animator.cancel()
            animator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) = Unit
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationEnd(p0: Animation?) {
                    adLayout?.let {
                        (it.parent as? ViewGroup)?.removeView(it)
                    }
                }
            })
            adLayout?.startAnimation(animator)
        } ?: run {
            // Without an exit animation, either none was given or detach cleared it, the overlay
            // is removed at once.
            adLayout?.let {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        }
    }

    /**
     * Defaults are a 0 (transparent) background, no inner layout, no animation, no callback and
     * repeatable display. layoutResId has no setter here, so it stays null unless set from within
     * the module.
     */
    class AppOpenAdBuilder(
        val appOpen: AdManager,
        val enableKey: String
    ) {
        @ColorInt
        internal var backgroundColor = 0

        @LayoutRes
        internal var layoutResId: Int? = null
        internal var dismissCallback: ((View) -> Unit)? = null

        internal var animationResId: Int? = null
        internal var showOnce = false
        fun build() = AppOpenAdDisplay(
            appOpen,
            enableKey,
            backgroundColor,
            layoutResId,
            animationResId,
            dismissCallback,
            showOnce
        )

        /** callback invoked with the overlay view once it is attached */
        fun setDismissCallback(block: (View) -> Unit) {
            dismissCallback = block
        }

        /** animation used for exiting */
        fun setAnimationResId(animationResId: Int?) {
            this.animationResId = animationResId
        }

        /** set true will prevent showing this app ad 2 times */
        fun setShowOnce(showOnce: Boolean) {
            this.showOnce = showOnce
        }

        /** @param backgroundColor background color of the overlay view */
        fun setBackgroundColor(@ColorInt backgroundColor: Int) {
            this.backgroundColor = backgroundColor
        }
    }

}
