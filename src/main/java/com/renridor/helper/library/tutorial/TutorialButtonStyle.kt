/*
 * Builds rounded, top-to-bottom gradient button backgrounds whose colours come from remote config.
 * A preset in the companion fills a ButtonColorBuilder with five config keys, and the builder's
 * build() reads each key, parses the value or falls back to a fixed colour, and passes the results
 * to the private constructor. The resulting style turns its colours into a StateListDrawable that
 * shows the hover gradient while pressed or selected, which can also be wrapped in a LayerDrawable
 * with a top inset. textColor is only exposed here, for callers to apply themselves.
 */
package com.renridor.helper.library.tutorial

import app.core.RemoteConfig
import app.core.parseColorOrDefault
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue

/**
 * The constructor is private, so a style is made only through ButtonColorBuilder.build(), usually
 * by way of one of the companion presets.
 */
internal class TutorialButtonStyle private constructor(
    private val startColor: Int,
    private val endColor: Int,
    private val hoverStartColor: Int,
    private val hoverEndColor: Int,
    val textColor: Int,
) {
    /**
     * StateListDrawable uses the first state whose spec matches, and the empty spec matches every
     * state, so it must stay last; added first, it would hide both hover states.
     */
    fun buildDrawable(resources: Resources): Drawable = StateListDrawable().apply {
        addState(
            intArrayOf(android.R.attr.state_pressed),
            buildGradientDrawable(hoverStartColor, hoverEndColor, resources),
        )
        // Selected reuses the hover colours, so a selected button looks pressed; each state gets
        // its own GradientDrawable instance.
        addState(
            intArrayOf(android.R.attr.state_selected),
            buildGradientDrawable(hoverStartColor, hoverEndColor, resources),
        )
        addState(
            intArrayOf(),
            buildGradientDrawable(startColor, endColor, resources),
        )
    }

    /**
     * The background is shifted down by the inset, converted from dp to pixels for this display;
     * for example 4dp at density 2.5 is 10px. toInt() truncates, so 4.8px becomes 4px.
     */
    fun buildInsetDrawable(topInsetDp: Float, resources: Resources): Drawable = buildDrawable(
        resources,
    ).let {
        val topInsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            topInsetDp,
            resources.displayMetrics,
        )
        LayerDrawable(arrayOf(it)).apply {
            setLayerInset(0, 0, topInsetPx.toInt(), 0, 0)
        }
    }

    /**
     * The corner radius is a fixed 40dp converted to pixels (100px at density 2.5), whatever
     * colours are passed.
     */
    fun buildGradientDrawable(
        startColor: Int,
        endColor: Int,
        resources: Resources,
    ) = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(startColor, endColor),
    ).apply {
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40F,
            resources.displayMetrics,
        )
    }

    /**
     * The presets differ only in the remote-config key names they set; each one starts from a
     * fresh builder.
     */
    companion object ButtonStyleCompanion {
        fun getNextButtonStyle() = build {
            applyNextButtonColors(this)
        }

        fun getNativeButtonStyle() = build {
            applyNativeButtonColors(this)
        }

        fun getDefaultButtonStyle() = build {
            applyDefaultButtonColors(this)
        }

        /**
         * The lambda runs on a new builder, and any key it leaves null falls back to that colour's
         * default in build().
         */
        fun build(build: ButtonColorBuilder.() -> Unit) = ButtonColorBuilder().apply(
            build,
        ).build()

        private fun applyDefaultButtonColors(buttonColor: ButtonColorBuilder) {
            buttonColor.startColorKey = "tutorial_button_start_color"
            buttonColor.endColorKey = "tutorial_button_end_color"
            buttonColor.hoverStartColorKey = "tutorial_button_hover_start_color"
            buttonColor.hoverEndColorKey = "tutorial_button_hover_end_color"
            buttonColor.textColorKey = "tutorial_button_text_color"
        }

        private fun applyNativeButtonColors(buttonColor: ButtonColorBuilder) {
            buttonColor.startColorKey = "tutorial_button_native_start_color"
            buttonColor.endColorKey = "tutorial_button_native_end_color"
            buttonColor.hoverStartColorKey = "tutorial_button_native_hover_start_color"
            buttonColor.hoverEndColorKey = "tutorial_button_native_hover_end_color"
            buttonColor.textColorKey = "tutorial_button_native_text_color"
        }

        /**
         * Unlike the other two presets, this one is public, so it can also be applied to a builder
         * inside a caller's own build block.
         */
        fun applyNextButtonColors(buttonColor: ButtonColorBuilder) {
            buttonColor.startColorKey = "tutorial_button_next_start_color"
            buttonColor.endColorKey = "tutorial_button_next_end_color"
            buttonColor.hoverStartColorKey = "tutorial_button_next_hover_start_color"
            buttonColor.hoverEndColorKey = "tutorial_button_next_hover_end_color"
            buttonColor.textColorKey = "tutorial_button_next_text_color"
        }
    }

    /**
     * All keys start as null; a null key skips the remote lookup and goes straight to the fallback
     * colour.
     */
    class ButtonColorBuilder {
        var startColorKey: String? = null
        var endColorKey: String? = null
        var hoverStartColorKey: String? = null
        var hoverEndColorKey: String? = null
        var textColorKey: String? = null

        /**
         * Each key's remote value is parsed. An unset key, or a value that is no colour, takes the
         * key's own fallback; the two resting fallbacks are translucent (alpha 153 ≈ 60% and
         * 110 ≈ 43%), while the hover fallbacks are opaque.
         */
        fun build() = TutorialButtonStyle(
            startColor = startColorKey?.let(RemoteConfig::getString).parseColorOrDefault(Color.argb(153, 46, 205, 215)),
            endColor = endColorKey?.let(RemoteConfig::getString).parseColorOrDefault(Color.argb(110, 50, 218, 228)),
            hoverStartColor = hoverStartColorKey?.let(RemoteConfig::getString).parseColorOrDefault(Color.rgb(136, 248, 255)),
            hoverEndColor = hoverEndColorKey?.let(RemoteConfig::getString).parseColorOrDefault(Color.rgb(100, 54, 226)),
            textColor = textColorKey?.let(RemoteConfig::getString).parseColorOrDefault(Color.WHITE),
        )
    }
}
