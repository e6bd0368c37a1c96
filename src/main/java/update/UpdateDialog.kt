/*
 * Shows a non-cancelable, title-less dialog inflated from CardButtonBinding at the screen width
 * minus 26 dp per side. Its button closes the dialog and then runs onUpdateClick. The companion
 * show builds and displays it in one call.
 */
package update

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import app.ui.binding2.CardButtonBinding

class UpdateDialog(context: Context, private val onUpdateClick: () -> Unit) : Dialog(context) {

    private lateinit var binding: CardButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CardButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = context.resources.displayMetrics
            val marginPx = (26 * metrics.density).toInt()
            // At density 3.0 on a 1440 px wide screen, marginPx is 78 and the dialog is 1284 px
            // wide.
            setLayout(metrics.widthPixels - 2 * marginPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(false)
        bindListeners()
    }

    private fun bindListeners() {
        binding.button.setOnClickListener {
            // Closing before the callback lets onUpdateClick open the next dialog without this one
            // still showing.
            dismiss()
            onUpdateClick()
        }
    }

    companion object {
        fun show(context: Context, onUpdateClick: () -> Unit): UpdateDialog {
            return UpdateDialog(context, onUpdateClick).apply { show() }
        }
    }
}
