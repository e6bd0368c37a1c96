/*
 * Styles a native ad view inside a LinearLayout. The Builder collects padding in dp, colours, an
 * optional button drawable and font ids, and build turns them into a fixed style. applyStyle
 * places the ad view and applies padding, or margins when a target is given. It draws the shared
 * border resource with a fallback tint, then colours and sets fonts on the button, title and body
 * views that target names. applySpacer fills the layout with a blank view of the same padded
 * height.
 */
package ads

import androidx.core.content.res.ResourcesCompat
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.Dimensions
import app.res.R
import kotlin.math.roundToInt

class NativeAdStyle private constructor(
    private val padding: RectF,
    private val titleColor: Int?,
    private val bodyColor: Int?,
    private val backgroundColor: Int?,
    private val buttonColor: Int?,
    private val buttonBackground: Drawable?,
    private val fonts: Pair<Int?, Int?>,
) {

    /**
     * Returns at once on a null layout; otherwise the layout is cleared so the ad view becomes its
     * only child.
     */
    fun applyStyle(layout: LinearLayout?, adView: View, target: Dimensions?) {
        layout?: return
        layout.background = ColorDrawable(Color.WHITE)
        layout.removeAllViews()
        layout.addView(adView)

        // Without a target there is no inner id to look up, so padding goes onto the ad view
        // itself. With a target, it becomes margins on the span view, and only when that view has
        // LinearLayout params.
        if (target == null) {
            applyPadding(adView, padding)
        } else {
            adView.findViewById<View?>(target.span)?.let { nativeAdLayout ->
                if (nativeAdLayout.layoutParams is LinearLayout.LayoutParams) {
                    (nativeAdLayout.layoutParams as LinearLayout.LayoutParams).apply {
                        val leftPx = padding.left.toPx(adView.context.resources.displayMetrics)
                        val topPx = padding.top.toPx(adView.context.resources.displayMetrics)
                        val rightPx = padding.right.toPx(adView.context.resources.displayMetrics)
                        val bottomPx = padding.bottom.toPx(adView.context.resources.displayMetrics)

                        setMargins(leftPx, topPx, rightPx, bottomPx)
                    }
                    // Assigning the params back makes the view take up the changed margins.
                    nativeAdLayout.layoutParams = nativeAdLayout.layoutParams
                }
            }
        }

        // The tint falls back from the border colour to the title colour and then to light grey;
        // with only a title colour set, the border takes the title colour.
        val defaultColor = backgroundColor ?: titleColor ?: (Color.rgb(209, 209, 209))
        // borderRes lives in the companion and is shared by every style, so setBorderRes changes
        // the border for all later applyStyle calls.
        adView.setBackgroundResource(borderRes)
        adView.backgroundTintList = ColorStateList.valueOf(defaultColor)

        // The button prefers a drawable, then a tint colour, then the theme's colorAccent resolved
        // from the layout's context.
        target?.flags?.let { adView.findViewById<View?>(it) }?.let { buttonView ->
            buttonBackground?.let { drawable ->
                buttonView.background = drawable
            } ?: buttonColor?.let { color ->
                buttonView.backgroundTintList = ColorStateList.valueOf(color)
            } ?: run {
                val typedValue = TypedValue()
                layout.context.theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)
                buttonView.backgroundTintList = ColorStateList.valueOf(typedValue.data)
            }
        }

        // Title colour and font are applied only when the row view is a TextView; a null font
        // result leaves the typeface unchanged.
        target?.row?.let { adView.findViewById<View?>(it) }?.let {
            (it as? TextView)?.let { view ->
                titleColor?.let { view.setTextColor(it) }
                fonts.first?.let { font ->
                    ResourcesCompat.getFont(view.context, font)
                        ?.let { view.typeface = it }
                }
            }
        }

        target?.depth?.let { adView.findViewById<View?>(it) }?.let {
            (it as? TextView)?.let { view ->
                bodyColor?.let { view.setTextColor(it) }
                fonts.second?.let { font ->
                    ResourcesCompat.getFont(view.context, font)
                        ?.let { view.typeface = it }
                }
            }
        }
    }

    /**
     * The spacer height is height plus top and bottom padding in dp. With height 100 and the
     * default 1dp on each side that gives 102dp, or 204px at density 2.0.
     */
    fun applySpacer(layout: LinearLayout?, height: Int) {
        layout ?: return
        layout.background = ColorDrawable(Color.WHITE)
        layout.removeAllViews()

        // addView gives the dummy LinearLayout params generated by the layout, which the cast
        // below depends on.
        val dummy = View(layout.context)
        layout.addView(dummy)

        (dummy.layoutParams as LinearLayout.LayoutParams).apply {
            val pxHeight = (height + padding.top + padding.bottom)
                .toPx(dummy.context.resources.displayMetrics)
            this.height = pxHeight
        }
        dummy.layoutParams = dummy.layoutParams
    }

    /**
     * Rounds to the nearest pixel, so 1dp at density 1.5 becomes 2px.
     */
    private fun Float.toPx(metrics: DisplayMetrics): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, metrics
        ).roundToInt()
    }

    private fun applyPadding(adView: View, padding: RectF){
        val leftPx = padding.left.toPx(adView.context.resources.displayMetrics)
        val topPx = padding.top.toPx(adView.context.resources.displayMetrics)
        val rightPx = padding.right.toPx(adView.context.resources.displayMetrics)
        val bottomPx = padding.bottom.toPx(adView.context.resources.displayMetrics)

        adView.setPadding(leftPx, topPx, rightPx, bottomPx)
    }

    class Builder {
        /**
         * In build, any side still at 0 is replaced by this 1dp default, so a padding of exactly
         * zero cannot be produced.
         */
        private var defaultPadding = 1f

        private fun Float.dimension(): Float {
            return if (this == 0f) this@Builder.defaultPadding else this
        }

        /**
         * Top and bottom have no setter here, so build always gives them the 1dp default.
         */
        private var top = 0f
        private var bottom = 0f
        private var left = 0f
        private var right = 0f

        private var actionButtonColor: Int? = null
        private var buttonBackground: Drawable? = null

        private var titleColor: Int? = null
        private var bodyColor: Int? = null
        private var borderColor: Int? = null
        private var titleFont: Int? = null
        private var bodyFont: Int? = null

        fun build(): NativeAdStyle {
            // For example, setLeft(8f) with nothing else set yields RectF(8, 1, 1, 1).
            val padding = RectF(left.dimension(), top.dimension(), right.dimension(), bottom.dimension())
            // borderColor fills the style's backgroundColor slot, and the two fonts travel as a
            // pair with the title font first.
            return NativeAdStyle(
                padding, titleColor, bodyColor, borderColor, actionButtonColor, buttonBackground,
                titleFont to bodyFont
            )
        }

        fun setButtonBackground(value: Drawable?) {
            buttonBackground = value
        }

        fun setActionButtonColor(value: Int?) {
            actionButtonColor = value
        }

        fun setBodyFont(value: Int?) {
            bodyFont = value
        }

        fun setBorderColor(value: Int?) {
            borderColor = value
        }

        fun setLeft(value: Float) {
            left = value
        }

        fun setRight(value: Float) {
            right = value
        }

        fun setTitleColor(value: Int?) {
            titleColor = value
        }

        fun setBodyColor(value: Int?) {
            bodyColor = value
        }

        fun setTitleFont(value: Int?) {
            titleFont = value
        }
    }

    companion object {
        /**
         * Mutable and shared across all instances; setBorderRes must run before applyStyle for the
         * new border to appear.
         */
        private var borderRes = R.drawable.ads_border_ad_2
        fun setBorderRes(value: Int) {
            borderRes = value
        }
    }
}
