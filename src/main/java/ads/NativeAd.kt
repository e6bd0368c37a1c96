/*
 * A native ad container whose height and view ids come from an AdBinderHolder. height is copied
 * from the binder when the object is built, and target exposes the binder's Dimensions. attach
 * wraps the caller's style block so that remote-config colours are set first. bindNativeAd leaves
 * the match decision to the holder.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import app.ads.Dimensions
import app.ads.NativeAdView
import app.core.UiUtils

abstract class NativeAd(
    adUnit: String,
    private val binder: AdBinderHolder<*>
) : ContainerAd(adUnit), NativeAdView {
    override val adType: AdType
        get() = AdType.NATIVE
    val viewSpec by lazy { binder.value }

    /**
     * Read once at construction; the private setter keeps outside code from changing it.
     */
    final override var height = binder.binder.height
        private set

    override val target: Dimensions?
        get() = binder.binder


    override fun bindNativeAd(target: Dimensions): Boolean {
        return binder.matchesBinder(target)
    }

    override fun attach(
        activity: Activity,
        enable: () -> Boolean,
        layout: LinearLayout?,
        configure: (NativeAdStyle.Builder.() -> Unit)?
    ) {
        // The caller's configure runs after the colours inside applyNativeStyle, so anything it
        // sets takes precedence.
        super.attach(activity, enable, layout) {
            applyNativeStyle(configure, this)
        }
    }

    companion object {
        fun applyNativeStyle(configure: (NativeAdStyle.Builder.() -> Unit)?, it: NativeAdStyle.Builder){

            // Any null result is passed to the builder unchanged, which leaves that colour unset
            // in the style.
            val titleColor = UiUtils.parseColorOrNull("native_title_text_color")
            val textColor = UiUtils.parseColorOrNull("native_body_text_color")
            val borderColor = UiUtils.parseColorOrNull( "native_border_color")
            val actionButtonColor = UiUtils.parseColorOrNull("native_action_button_color")

            it.setTitleColor(titleColor)
            it.setBodyColor(textColor)
            it.setBorderColor(borderColor)
            it.setActionButtonColor(actionButtonColor)

            configure?.invoke(it)
        }
    }
}
