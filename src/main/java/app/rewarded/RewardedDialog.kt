/*
 * Shows a translucent dialog that loads a rewarded ad, lets the user watch it, and reports the
 * reward outcome to the caller. onCreate inflates the layout, hides the ad button, then runs
 * loadAd and passes any non-null result to showAd. The retry button repeats that same
 * load-then-show sequence. The showAd callback moves the views into one of three states:
 * everything hidden with a toast, an enabled ad button, or a retry button beside a visible but
 * disabled ad button. Pressing the ad button shows the placement under the given tag, and the
 * result is passed to onCompleted before the dialog closes.
 */
package app.rewarded

import ads.RewardedAd
import ads.error.TooManyAttemptsException
import ads.placement.AdPlacement
import adstate.AdResult
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import app.R
import androidx.activity.ComponentActivity as Activity2
import app.ui.binding2.ButtonsLayoutBinding
import kotlinx.coroutines.launch

class RewardedDialog(
    private val activity: Activity2,
    private val tag: String,
    private val onCompleted: (Boolean) -> Unit
) : AppCompatDialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls.
     */
    private var binding: ButtonsLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonsLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setCancelable(true)

        binding?.root?.let {
            it.outlineProvider = ViewOutlineProvider.BACKGROUND
            it.clipToOutline = true
        }

        binding?.container?.let {
            it.outlineProvider = ViewOutlineProvider.BACKGROUND
            it.clipToOutline = true
        }

        // The ad button stays hidden and disabled until showAd reports an earned reward.
        binding?.button?.let {
            it.visibility = View.INVISIBLE
            it.isEnabled = false
            it.setOnClickListener(::onAdButtonClick)
        }

        binding?.actionButton?.setOnClickListener(::onRetryClick)
        binding?.imageView?.setOnClickListener(::onCloseClick)

        binding?.animation?.let {
            it.visibility = View.VISIBLE
            // Caps playback at 90% of the animation, so it stops short of its last frames.
            it.setMaxProgress(0.9f)
        }

        loadAd()?.let { ad -> showAd(ad) }
    }

    /**
     * Restarts the loading animation from zero, then returns whatever the placement loads if it is
     * a RewardedAd, or null otherwise.
     */
    fun loadAd(): RewardedAd? {
        lifecycleScope.launch {
            binding?.animation?.run {
                progress = 0.0f
                playAnimation()
                visibility = View.VISIBLE
            }
        }
        // Only a rewarded ad can be shown by this dialog
        return AdPlacement("app_lovin_rewarded_id").load(activity, "app_lovin_rewarded_enabled", null) {
            // This callback shows the retry button and hides both the animation and the ad button.
            lifecycleScope.launch {
                binding?.actionButton?.visibility = View.VISIBLE
                binding?.animation?.visibility = View.GONE
                binding?.button?.visibility = View.INVISIBLE
                binding?.button?.isEnabled = false
            }
        } as? RewardedAd
    }

    fun showAd(item: RewardedAd) {
        item.loadAd(activity, activity, null, false) { earned ->
            val adResult = item.result

            if (adResult is AdResult.Failure<*>) {

                // A too-many-attempts failure also hides the retry button, leaving the user only a
                // toast and no way to start another load from this dialog.
                if (adResult.throwable is TooManyAttemptsException) {
                    lifecycleScope.launch {
                        binding?.actionButton?.visibility = View.GONE
                        binding?.animation?.visibility = View.GONE
                        binding?.button?.visibility = View.INVISIBLE
                        binding?.button?.isEnabled = false
                        Toast.makeText(activity, R.string.too_many_attempts, Toast.LENGTH_LONG)
                            .show()
                    }
                    return@loadAd
                }

            }

            // Earning enables the ad button; otherwise the retry button appears next to a visible
            // but disabled ad button.
            if (earned) {

                lifecycleScope.launch {
                    binding?.actionButton?.visibility = View.GONE
                    binding?.animation?.visibility = View.GONE
                    binding?.button?.visibility = View.VISIBLE
                    binding?.button?.isEnabled = true
                }

            } else {

                lifecycleScope.launch {
                    binding?.actionButton?.visibility = View.VISIBLE
                    binding?.animation?.visibility = View.GONE
                    binding?.button?.visibility = View.VISIBLE
                    binding?.button?.isEnabled = false
                }

            }
        }
    }

    private fun onRetryClick(view: View) {
        loadAd()?.let { ad -> showAd(ad) }
    }

    private fun onAdButtonClick(view: View) {
        AdPlacement("app_lovin_rewarded_id")
            .show(activity, "app_lovin_rewarded_enabled", tag, ::onRewardResult)
    }

    private fun onRewardResult(rewarded: Boolean) {
        // Reports the result to the caller first, then closes the dialog, both inside
        // lifecycleScope.
        lifecycleScope.launch {
            onCompleted(rewarded)
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
