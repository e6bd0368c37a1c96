/*
 * Provides one static entry point that maps the app's color-space objects to platform ColorSpace
 * instances. Named matches come first, then the optional API 34 path, then reconstruction of RGB
 * spaces, and finally an sRGB fallback.
 */
package app.graphics.canvas

import android.graphics.ColorSpace
import android.os.Build
import app.graphics.color.ColorSpaces
import app.graphics.color.ComposeColorSpace
import app.graphics.color.RgbColorSpace
import java.util.function.DoubleUnaryOperator

/**
 * Converts [ComposeColorSpace]s to Android [ColorSpace]s.
 */
object ColorSpaceConverter {

    /**
     * Converts [c] to the matching Android [ColorSpace].
     *
     * Known color spaces map to their [ColorSpace.Named] counterpart. On API 34 and newer a
     * platform conversion is tried next. Other [RgbColorSpace]s are rebuilt from their
     * primaries, white point and transfer parameters or functions. Everything else falls
     * back to sRGB.
     */
    @JvmStatic
    fun toColorSpace(c: ComposeColorSpace): ColorSpace {
        // Branches are compared by equality in order, so each ColorSpaces accessor is evaluated
        // until one equals c, and the first match wins.
        return when (c) {
            ColorSpaces.sRgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            ColorSpaces.aces() -> ColorSpace.get(ColorSpace.Named.ACES)
            ColorSpaces.acescg() -> ColorSpace.get(ColorSpace.Named.ACESCG)
            ColorSpaces.adobeRgb() -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            ColorSpaces.bt2020() -> ColorSpace.get(ColorSpace.Named.BT2020)
            ColorSpaces.bt709() -> ColorSpace.get(ColorSpace.Named.BT709)
            ColorSpaces.cieLab() -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            ColorSpaces.cieXyz() -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            ColorSpaces.dciP3() -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            ColorSpaces.displayP3() -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            ColorSpaces.extendedSrgb() -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaces.linearExtendedSrgb() ->
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaces.linearSrgb() -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            ColorSpaces.ntsc1953() -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            ColorSpaces.proPhotoRgb() -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaces.smpteC() -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> {
                if (Build.VERSION.SDK_INT >= 34) {
                    // A non-null result returns from toColorSpace directly out of the let lambda;
                    // a null result falls through to the manual reconstruction below.
                    ColorSpaceApi34.toColorSpace(c)?.let { return it }
                }
                if (c is RgbColorSpace) {
                    val whitePoint = c.whitePoint().toXyz()
                    // A null result means the space has no parametric transfer curve, so the
                    // function-based constructor is used instead.
                    val ttParams = c.transferParameters()?.let {
                        android.graphics.ColorSpace.Rgb.TransferParameters(
                            it.a(),
                            it.b(),
                            it.c(),
                            it.d(),
                            it.e(),
                            it.f(),
                            it.g()
                        )
                    }
                    if (ttParams != null) {
                        android.graphics.ColorSpace.Rgb(
                            c.name(),
                            c.primaries(),
                            whitePoint,
                            ttParams
                        )
                    } else {
                        // The curves are read once and captured, so each platform evaluation calls
                        // the same function objects through evalTransfer.
                        val oetf = c.oetf()
                        val eotf = c.eotf()
                        // The platform constructor takes one range for all components, so the
                        // range of component 0 stands for the whole space.
                        android.graphics.ColorSpace.Rgb(
                            c.name(),
                            c.primaries(),
                            whitePoint,
                            DoubleUnaryOperator { evalTransfer(oetf, it) },
                            DoubleUnaryOperator { evalTransfer(eotf, it) },
                            c.min(0),
                            c.max(0)
                        )
                    }
                } else {
                    // Spaces that are neither matched above nor RGB, and are not converted on API
                    // 34, become sRGB.
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
        }
    }

    /**
     * Lets the Kotlin function type be invoked from inside the Java DoubleUnaryOperator lambdas.
     */
    private fun evalTransfer(k: (Double) -> Double, value: Double): Double = k(value)
}
