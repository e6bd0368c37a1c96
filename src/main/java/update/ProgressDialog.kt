/*
 * Shows a non-cancelable dialog inflated from CardLottieAltBinding, whose animation progress is
 * driven by a ValueAnimator started in onCreate. When the animator reaches its end, the dialog
 * dismisses itself and runs onComplete. The companion show creates and displays it in one call.
 */
package update

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import app.ui.binding2.CardLottieAltBinding

class ProgressDialog(context: Context, private val onComplete: () -> Unit) : Dialog(context) {

    private lateinit var binding: CardLottieAltBinding
    /**
     * Kept so that dismiss can cancel the running animation.
     */
    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CardLottieAltBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = context.resources.displayMetrics
            val marginPx = (26 * metrics.density).toInt()
            setLayout(metrics.widthPixels - 2 * marginPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(false)
        // Started only after binding is assigned, since the update listener reads the lateinit
        // binding.
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // Counts from 0 to 100 linearly over 7000 ms, with each value scaled to 0..1, so at 3.5 s
        // the value is 50 and progress is 0.5.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 7000 // 7 seconds duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                binding.animation.progress = progress / 100f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                    onComplete()
                }
            })
            start()
        }
    }

    override fun dismiss() {
        // Cancelling before super.dismiss stops further updates to the binding once the dialog
        // closes.
        animator?.cancel()
        super.dismiss()
    }

    companion object {
        fun show(context: Context, onComplete: () -> Unit): ProgressDialog {
            return ProgressDialog(context, onComplete).apply { show() }
        }
    }
}
