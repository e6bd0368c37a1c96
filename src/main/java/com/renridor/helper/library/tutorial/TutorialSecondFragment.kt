/*
 * Shows the mood chosen on the first page, which arrives as moodIndex in the navigation arguments.
 * The page displays the mood's name and icon, plus a quote and its owner when they exist, using
 * background and text colors read lazily from the companion. onViewCreated builds the UI first,
 * then asks the hosting TutorialActivityNaz for the page-1 native ad and sizes its container from
 * the ad dimensions. Tapping the next button calls safeNavigateTo with actionToLastPage.
 */
package com.renridor.helper.library.tutorial

import app.ads.Dimensions
import ads.AdManager
import ads.NativeAdStyle
import app.ui.binding.TutorialSecondBinding
import navigation.TutorialSecondFragmentArgs
import res.R
import app.core.isActivityAlive
import app.core.UiUtils.parseColorOrDefault
import app.core.safeNavigateTo
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import kotlin.math.roundToInt

/**
 * Second tutorial page: shows the selected mood details and a native ad slot.
 *
 * The fragment reads the selected mood from [TutorialSecondFragmentArgs], renders the mood label,
 * and routes the user to the next tutorial page when they continue.
 */
internal class TutorialSecondFragment : Fragment() {
    private lateinit var binding: TutorialSecondBinding
    /**
     * Read from the fragment arguments on first access. The first page always sends a chosen index
     * from 0 to 7, defaulting to 2.
     */
    private val args by navArgs<TutorialSecondFragmentArgs>()
    private var modeId = 0
    private val primaryStyle by lazy { loadPrimaryStyle() }
    private val accentStyle by lazy { loadAccentStyle() }
    private val mutedStyle by lazy { loadMutedStyle() }
    private val backgroundColor by lazy { defaultBackgroundColor() }
    private val textColor by lazy { defaultTextColor() }

    /** Captures the selected mood identifier passed from the first tutorial page. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modeId = args.moodIndex
    }

    /** Inflates the second tutorial page layout. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TutorialSecondBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /** Renders the chosen mood details and binds the continue button. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupNativeAd()
    }

    private fun setupUi() = with(binding) {
        // The content card gets the same inset style as the option cards on the first page. Its
        // second child, when it is a TextView, gets the style's text color.
        contentLayout.background = primaryStyle.buildInsetDrawable(40f, resources)
        (contentLayout[1] as? TextView)?.setTextColor(primaryStyle.textColor)

        root.backgroundTintList = ColorStateList.valueOf(backgroundColor)

        // All four text views share one color, read once per fragment.
        with(listOf(questionText, titleText, quoteText, ownerText)) {
            forEach { it.setTextColor(textColor) }
        }

        // This block runs only while a context is available. When the context is null, the
        // subtitle and title keep their layout text.
        context?.let { ctx ->
            val moodName = TutorialResources.getMoodName(ctx, args.moodIndex)
            subtitle.text = moodName
            // The trimmed resource text loses its last character, and then a space and the mood
            // name are appended. For example, the trimmed text "Abc:" with the mood "Calm" gives
            // "Abc Calm". The trimmed text must not be empty.
            titleText.text =
                "${getText(R.string.str_u_r_mode).trim().let { it.subSequence(0, it.length - 1) }} $moodName"
        }

        logo.setImageResource(TutorialResources.getMoodIconRes(args.moodIndex))

        // When no label parts exist for the index, quoteText and ownerText keep their layout text.
        TutorialResources.getMoodLabelParts(args.moodIndex, resources)?.let { labelParts ->
            quoteText.text = "\"${labelParts.first}\""
            ownerText.text = labelParts.second
        }

        nextButton.background = accentStyle.buildDrawable(resources)
        nextButton.setTextColor(accentStyle.textColor)
        nextButton.setOnClickListener { navigateToDetails(it) }
    }

    /**
     * Skipped unless the activity is present, alive and a TutorialActivityNaz that returns an ad
     * for page 1.
     */
    private fun setupNativeAd() = activity?.takeIf(::isActivityAlive)?.let { activity ->
        (activity as? TutorialActivityNaz)?.let { naz ->
            naz.nativeAdForPage(1)?.let { adResolver ->
                adResolver.first.loadNativeAd(
                    naz,
                    binding.nativeAdLayout,
                    adResolver.second,
                    "tutorial_native_enabled",
                ) {
                    configureNative(adResolver, this@TutorialSecondFragment, naz, it)
                }

                binding.nativeAdLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The Dimensions height is in dp. For example, 100 dp at density 3.0 becomes
                    // 300 px.
                    val heightInDp = adResolver.second.height.toFloat()
                    val heightInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        heightInDp,
                        resources.displayMetrics
                    ).roundToInt()
                    height = heightInPx
                }
            }
        }
    }

    /** Navigates to the next tutorial page when navigation is safe. */
    private fun navigateToDetails(view: View) {
        // safeNavigateTo receives TutorialSecondFragmentDirections, and the action is chosen
        // inside the lambda.
        this.safeNavigateTo(TutorialSecondFragmentDirections) {
            actionToLastPage()
        }
    }

    private fun configureNative(
        resolver: Pair<AdManager, Dimensions>,
        fragment: TutorialSecondFragment,
        naz: TutorialActivityNaz,
        builder: NativeAdStyle.Builder
    ) {
        // Large layouts get left and right values of 11. Other layouts get only a right value of
        // 29.
        val largeNative = resolver.second.primarySize == R.layout.naz_native_large

        builder.apply {
            if (largeNative) setLeft(11f)
            setRight(if (largeNative) 11f else 29f)
            setButtonBackground(fragment.mutedStyle.buildDrawable(fragment.resources))
            setTitleFont(naz.getNativeLayoutId())
            setBodyFont(naz.getBannerLayoutId())
        }
    }

    companion object {
        /**
         * Reads the drawable styles shared with the other tutorial pages.
         * */
        private fun loadPrimaryStyle() = TutorialButtonStyle.getDefaultButtonStyle()

        private fun loadMutedStyle() = TutorialButtonStyle.getNativeButtonStyle()

        private fun loadAccentStyle() = TutorialButtonStyle.getNextButtonStyle()

        /**
         * Reads the colors shared with the other tutorial pages.
         * */
        fun defaultTextColor() = parseColorOrDefault("tutorial_text_color", "#3300A0".toColorInt())

        /**
         * The color literal is passed as the default for the key.
         */
        fun defaultBackgroundColor() =
            parseColorOrDefault("tutorial_background_color", "#4488F8FF".toColorInt())

    }
}
