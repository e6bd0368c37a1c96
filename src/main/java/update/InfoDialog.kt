/*
 * Shows a title-less dialog inflated from CardLottieBinding at the screen width minus 26 dp per
 * side. It has no listeners and is not cancelable, so only a dismiss call from its owner closes
 * it.
 */
package update

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import app.ui.binding2.CardLottieBinding

class InfoDialog(context: Context) : Dialog(context) {

    private lateinit var binding: CardLottieBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CardLottieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = context.resources.displayMetrics
            val marginPx = (26 * metrics.density).toInt()
            setLayout(metrics.widthPixels - 2 * marginPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(false)
    }

    companion object {
        fun show(context: Context): InfoDialog {
            return InfoDialog(context).apply { show() }
        }
    }
}
