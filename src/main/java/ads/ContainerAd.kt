/*
 * Base for ads shown inside a caller's LinearLayout. attach prepares the ad and then registers a
 * result callback. That callback clears the layout on Cleared and shows a padded spacer on
 * Pending. On Loaded it places the view through a NativeAdStyle, but only when enable() allows it.
 * The layout and the last placed ad view are held only through weak references. setVisibility
 * records a value that updateVisibility applies both to a passed view and to the remembered one.
 */
package ads

import app.ads.BannerAdView
import app.ads.Dimensions
import adstate.AdResult
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.lang.ref.WeakReference

abstract class ContainerAd(adUnitId: String) : AdContainer(adUnitId), BannerAdView {
    private var containerRef: WeakReference<LinearLayout>? = null
    private var adViewRef: WeakReference<View>? = null
    override fun setVisibility(value: Int) {
        visibility = value
        updateVisibility(null)
    }
    private var visibility = View.VISIBLE
    abstract val height: Int
    open val target: Dimensions?
        get() = null
    abstract val contentId: Int?

    fun updateVisibility(ad: View?){
        // Only GONE and VISIBLE are acted on; a stored INVISIBLE leaves both views as they are.
        when(visibility){
            View.GONE -> {
                ad?.visibility = View.GONE
                adViewRef?.get()?.visibility = View.GONE
            }
            View.VISIBLE -> {
                ad?.visibility = View.VISIBLE
                adViewRef?.get()?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removes every child of the current parent, not just this view, so the ad can be added to a
     * new layout without Android's already-has-a-parent exception.
     */
    fun detachFromParent(ad: View) {
        val parent = ad.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
    }

    /**
     * Synchronized so that two attach calls on one ad do not interleave their container changes.
     */
    @Synchronized
    override fun attach(activity: Activity, enable: () -> Boolean, layout: LinearLayout?, configure: (NativeAdStyle.Builder.() -> Unit)?) {
        // Empties the previously attached layout, if it still exists, before switching to the new
        // one.
        containerRef?.get()?.removeAllViews()
        prepare(activity)
        // With a null layout the ad is still prepared, but no callback is registered.
        if (layout == null) return

        containerRef = WeakReference(layout)
        layout.removeAllViews()

        val style = configure?.let {
            NativeAdStyle.Builder().apply(it).build()
        } ?: NativeAdStyle.Builder().build()

        registerCallback { result ->
            when(result){
                is AdResult.Cleared -> {
                    layout.removeAllViews()
                }
                is AdResult.Pending -> {
                    // The spacer reserves the ad's height plus style padding so the layout does
                    // not jump when the ad arrives; it is skipped while hidden.
                    if(visibility == View.VISIBLE) {
                        style.applySpacer(layout, height)
                    }
                }

                is AdResult.Loaded<*> -> {
                    // enable is read when the ad loads, not when attach runs, so a key turned off
                    // in between still keeps the ad out.
                    if(enable()) {
                        logEvent("on attach to container")
                        val ad = result.view as View
                        detachFromParent(ad)
                        style.applyStyle(layout, ad, target)
                        updateVisibility(ad)
                        adViewRef = WeakReference(ad)

                        // A duration in the result schedules a DISPLAY event after that many
                        // units, tagged with contentId.
                        result.duration?.let { number ->
                            scheduleDisplay(Event.DISPLAY, number.toLong(), contentId)
                        }
                    } else {
                        logEvent("Enable key is false cause ad view not visible")
                        layout.removeAllViews()
                    }
                }
                else -> null
            }
        }
    }
}
