package base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.PendingCallback
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The launcher screen: shows [getRootView] with its progress running, then hands the screen to
 * open to the splash ad handler from [createAdConfig], which starts it once its ad is done.
 * In the first session that screen is [getOnboardingActivity], later [getNextActivity].
 */
abstract class BaseSplashActivity : BaseActivity() {

    abstract fun getLayoutResId(): Int

    abstract fun getRootView(): View

    abstract fun getNextActivity(): Class<*>

    abstract fun getOnboardingActivity(): Class<*>

    abstract fun updateProgress(percentage: Int)

    abstract fun createAdConfig(): PendingCallback

    abstract fun getPreloadIds(): Array<Int>

    private var progressJob: Job? = null

    /** The screen after the splash: onboarding while the first session lasts, else the main one. */
    fun targetActivity(): Class<*> =
        if (CoreSharedPreferences.getIsFirstSession()) getOnboardingActivity() else getNextActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreSharedPreferences.tryInit(this)
        setContentView(getRootView())
        progressJob = lifecycleScope.launch {
            for (percentage in 0..95 step 5) {
                updateProgress(percentage)
                delay(PROGRESS_STEP_MS)
            }
        }
        val adConfig = createAdConfig()
        adConfig.setCallback {
            progressJob?.cancel()
            updateProgress(100)
        }
        adConfig.onEvent(this, SPLASH_AD_ENABLE_KEY, targetActivity())
    }

    companion object {
        const val SPLASH_AD_ENABLE_KEY = "driving_radar_s3_start_inters"
        private const val PROGRESS_STEP_MS = 150L
    }
}
