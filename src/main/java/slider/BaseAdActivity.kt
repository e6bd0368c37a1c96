package slider

import ads2.HexAdKey
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.core.RemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A slide show over a background and under a foreground, with an interstitial loaded while the
 * pages are read: on the last page the way out waits for that ad (or its timeout), then
 * [openMainApp] shows it and opens [nextActivity].
 */
abstract class BaseAdActivity : AppCompatActivity() {

    abstract fun updateState(page: Int, isLastPage: Boolean, isAdLoaded: Boolean)

    abstract fun releaseAds()

    /** Builds the background and foreground with [bindBackground] and [bindForeground]. */
    abstract fun bindViews()

    abstract fun createSlider(): Slider

    /** The paywall placement key of this screen. */
    abstract fun placementId(): String

    abstract fun interstitialKey(): HexAdKey

    abstract fun nextActivity(): Class<*>

    abstract fun interstitialTimeoutKey(): String

    /** The ad did not load within its timeout. */
    open fun onAdTimeout() {
    }

    lateinit var pager: ViewPager2
        private set

    private lateinit var root: FrameLayout
    private lateinit var slider: Slider
    private var isAdLoaded = false
    private var timeoutJob: Job? = null

    fun <B : ViewBinding> bindBackground(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
        inflate(layoutInflater, root, false).also { root.addView(it.root, 0) }

    fun <B : ViewBinding> bindForeground(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
        inflate(layoutInflater, root, false).also { root.addView(it.root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = FrameLayout(this)
        pager = ViewPager2(this)
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(root)
        bindViews()
        slider = createSlider()
        slider.attach(pager)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                publishState()
            }
        })
        publishState()
        loadInterstitial()
    }

    private fun publishState() {
        updateState(pager.currentItem, pager.currentItem == slider.pageCount - 1, isAdLoaded)
    }

    private fun loadInterstitial() {
        interstitialKey().loadAdWithResult(this, this, INTERSTITIAL_ENABLE_KEY) { loaded ->
            if (loaded) {
                isAdLoaded = true
                timeoutJob?.cancel()
                publishState()
            }
        }
        val timeout = RemoteConfig.getTimeout(interstitialTimeoutKey())
        if (!isAdLoaded) {
            timeoutJob = lifecycleScope.launch {
                delay(timeout * 1000)
                if (!isAdLoaded) onAdTimeout()
            }
        }
    }

    /** Leaves for [nextActivity]; with [showAd], the interstitial shows first. */
    fun openMainApp(showAd: Boolean) {
        val open = Runnable {
            startActivity(Intent(this, nextActivity()))
            finish()
        }
        if (showAd) {
            interstitialKey().tryShowInterstitial(this, this, INTERSTITIAL_ENABLE_KEY, "onboarding", open)
        } else {
            open.run()
        }
    }

    override fun onDestroy() {
        timeoutJob?.cancel()
        releaseAds()
        super.onDestroy()
    }

    companion object {
        private const val INTERSTITIAL_ENABLE_KEY = "app_lovin_interstitial_enabled"
    }
}
