/*
 * Serves as the base activity for the tutorial screens. It colors the status bar with the
 * configured background color, inflates the tutorial layout, and locks portrait and enables
 * edge-to-edge drawing on create. It fixes the native ad count at three and maps each native ad
 * type to its style factory, which nativeAdForPage pairs with an ad manager for a page.
 */
package com.renridor.helper.library.tutorial

import app.ads.Dimensions as NativeAdBinder
import ads.AdFormat
import ads.AdManager
import ads3.NativeAdStyle

import app.splash.TutorialActivity
import app.core.OrientationLock
import app.core.UiUtils
import app.ui.binding.TutorialBinding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge

abstract class TutorialActivityNaz : TutorialActivity() {

    /**
     * Computed on the first call to getBackgroundColor and reused afterwards.
     */
    private val backgroundColorLazy by lazy {
        UiUtils.parseColorOrDefault(
            "tutorial_background_color", Color.parseColor("#4488F8FF")
        )
    }

    override fun createContentView(layoutInflater: LayoutInflater): View {
        applyStatusBarColor(getBackgroundColor())
        return TutorialBinding.inflate(layoutInflater).root
    }

    final override fun getNativeAdCount(): Int {
        return 3
    }

    final override fun getNativeAdBinder(type: AdFormat.AdType): NativeAdBinder {
        // The when has no else branch, so adding an AdType value stops this from compiling until
        // the new value is mapped.
        return when (type) {
            AdFormat.AdType.NATIVE_BANNER -> NativeAdStyle.nativeBannerFactory()
            AdFormat.AdType.NATIVE_BANNER_LARGE -> NativeAdStyle.nativeBannerLargeFactory()
            AdFormat.AdType.NATIVE_LARGE -> NativeAdStyle.nativeLargeFactory()
        }
    }

    fun applyStatusBarColor(
        color: Int
    ) {
        // The status bar color takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** The page's native ad and its layout; null when the page shows none. */
    fun nativeAdForPage(index: Int): Pair<AdManager, NativeAdBinder>? =
        createNativeAdBinder(index)?.let { (ad, binder) -> binder?.let { ad to it } }

    fun getBackgroundColor(): Int {
        return backgroundColorLazy
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        OrientationLock.lockPortrait(this)
        this.enableEdgeToEdge()
    }
}
