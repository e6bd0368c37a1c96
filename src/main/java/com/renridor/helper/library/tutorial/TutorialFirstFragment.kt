/*
 * Lets the user pick one of eight mood options, then after a short pause navigates to the second
 * tutorial page with the chosen index. onCreateView stores the binding. onViewCreated then styles
 * the views, loads a native ad through the hosting TutorialActivityNaz and registers a back
 * callback that ignores back presses while this view exists. Option taps go through selectIndex,
 * which keeps selectedIndex in step with the selected and clickable states of the options. Styles
 * and colors come from the companion and are read lazily on first use.
 */
package com.renridor.helper.library.tutorial

import app.ads.Dimensions
import ads.AdManager
import ads.NativeAdStyle
import app.ui.binding.TutorialFirstBinding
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.toColorInt
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * First tutorial page: mood picker.
 *
 * Users choose a preferred mood state, the selection is handed off to the second page,
 * and an optional native ad is loaded through the shared library integration.
 */
internal class TutorialFirstFragment : Fragment() {
    /**
     * Set in onCreateView, and every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: TutorialFirstBinding
    /**
     * Each style is loaded once per fragment instance on first access, then reused by setupUi and
     * configureNative.
     */
    private val primaryStyle by lazy { loadPrimaryStyle() }
    private val accentStyle by lazy { loadAccentStyle() }
    private val mutedStyle by lazy { loadMutedStyle() }
    private val backgroundColor by lazy { defaultBackgroundColor() }
    private val textColor by lazy { defaultTextColor() }
    /**
     * Enabled from creation and does nothing, so while registered it consumes every back press and
     * the user cannot leave this page that way.
     */
    private val backCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        }
    }
    /**
     * Index of the selected option, from 0 to 7, or -1 while nothing is chosen.
     */
    private var selectedIndex = -1

    /** Navigates to the second tutorial page using the selected mood index. */
    private fun onNextClicked(view: View) {
        // Hiding the pressed button stops a second tap from starting another delayed navigation.
        view.visibility = View.INVISIBLE

        // If no choice was made, option 2 is selected as a default, so the index passed on is
        // never -1.
        if (selectedIndex == -1)
            selectIndex(2)

        // Passing -1 locks the page: it hides the next button and makes every option unclickable,
        // while the current selection stays highlighted.
        selectIndex(-1)

        val directions = TutorialFragmentDirections.actionToSecondFragment(selectedIndex)
        // Copied into a local so the coroutine passes the index as it was at click time.
        val index = selectedIndex

        // Launched in the view lifecycle scope, so if the view is destroyed during the 1500 ms
        // wait, the navigation never runs.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500)
            this@TutorialFirstFragment.safeNavigateTo(TutorialFragmentDirections) {
                actionToSecondFragment(index)
            }
        }
    }

    /** Applies the visual selection state to the mood options and next button. */
    private fun selectIndex(index: Int) {
        // The next button is shown only after a real selection, and the -1 call hides it.
        binding.nextButton.visibility = if (index == -1) View.INVISIBLE else View.VISIBLE

        // With -1 the stored index is kept. For example, selectIndex(3) sets selectedIndex to 3,
        // and a later selectIndex(-1) keeps 3, so optionLayout4 stays selected.
        val nIndex = if (index == -1) selectedIndex else index

        selectedIndex = nIndex
        listOf(
            binding.optionLayout1, binding.optionLayout2, binding.optionLayout3, binding.optionLayout4,
            binding.optionLayout5, binding.optionLayout6, binding.optionLayout7, binding.optionLayout8,
        ).forEachIndexed { i, constraintLayout ->
            constraintLayout.isClickable = index != -1
            // Only the option at nIndex is marked selected, and all others are cleared.
            constraintLayout.isSelected = i == nIndex
        }
    }

    /** Selects the tapped mood option. */
    private fun onItemClicked(position: Int, view: View) {
        selectIndex(position)
    }

    /** Inflates the fragment layout. */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so it is ready when onViewCreated
        // runs. attachToRoot is false because the fragment manager adds the returned view itself.
        return TutorialFirstBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /** Configures the visual theme, click listeners, and native ad container. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        setupNativeAd()
        // Registered with viewLifecycleOwner, so the swallowing callback is removed when this view
        // is destroyed.
        setupBackCallback()
    }

    private fun setupUi() = with(binding) {
        root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        questionText.setTextColor(textColor)

        listOf(
            optionLayout1, optionLayout2, optionLayout3, optionLayout4,
            optionLayout5, optionLayout6, optionLayout7, optionLayout8,
        ).forEachIndexed { index: Int, constraintLayout: LinearLayout ->
            constraintLayout.background = primaryStyle.buildInsetDrawable(40f, resources)
            (constraintLayout[1] as? TextView)?.setTextColor(primaryStyle.textColor)
            // The list position is the mood index, which matches the icon order set below through
            // getMoodIconRes.
            constraintLayout.setOnClickListener { onItemClicked(index, it) }
        }

        listOf(
            optionIcon1,
            optionIcon2,
            optionIcon3,
            optionIcon4,
            optionIcon5,
            optionIcon6,
            optionIcon7,
            optionIcon8,
        ).forEachIndexed { index: Int, imageView: ImageView ->
            imageView.setImageResource(TutorialResources.getMoodIconRes(index))
        }

        nextButton.background = accentStyle.buildDrawable(resources)
        nextButton.setOnClickListener { onNextClicked(it) }
    }

    /** Loads the native ad for this page and sizes its container. */
    private fun setupNativeAd() = activity?.takeIf(::isActivityAlive)?.let { activity ->
        (activity as? TutorialActivityNaz)?.let { naz ->
            naz.nativeAdForPage(0)?.let { adResolver ->
                adResolver.first.loadNativeAd(
                    naz,
                    binding.nativeAdLayout,
                    adResolver.second,
                    "tutorial_native_enabled",
                ) {
                    // Here it is the NativeAdStyle.Builder, and configureNative sets its style.
                    configureNative(
                        resolver = adResolver,
                        fragment = this@TutorialFirstFragment,
                        naz = naz,
                        builder = it
                    )
                }
                // The container height is set from the Dimensions height in dp, converted to
                // pixels, right after loadNativeAd is called. For example, 250 dp on a density-2.0
                // screen gives 500 px.
                binding.nativeAdLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        adResolver.second.height.toFloat(), resources.displayMetrics
                    ).roundToInt()
                }
            }
        }
    }

    /** Registers a fragment-scoped callback that swallows back presses. */
    private fun setupBackCallback() = activity?.takeIf(::isActivityAlive)?.let { activity ->
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Tunes the ad style builder. Large layouts get left and right values of 11. Other layouts get
     * only a right value of 29, and their left value stays as the builder has it.
     */
    private fun configureNative(
        resolver: Pair<AdManager, Dimensions>,
        fragment: TutorialFirstFragment,
        naz: TutorialActivityNaz,
        builder: NativeAdStyle.Builder
    ) {
        val largeNative = resolver.second.primarySize == R.layout.naz_native_large

        builder.apply {
            if (largeNative) setLeft(11f)
            setRight(if (largeNative) 11f else 29f)
            // The ad button uses the muted style, which is separate from the styles of the option
            // cards and the next button.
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
         * Both colors are looked up under a key, with the color literal passed as the default.
         */
        fun defaultBackgroundColor() =
            parseColorOrDefault("tutorial_background_color", "#4488F8FF".toColorInt())
    }
}
