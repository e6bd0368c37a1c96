/*
 * Shows one SignModel's name, description and image in a bottom-sheet-styled dialog, and shares
 * that image. The companion show sets the item before display, and onViewCreated fills the views.
 * Glide decodes the image into the item's image field, and sharing later saves that bitmap to a
 * cache file and starts a share intent. When the view is destroyed, a live JalleZaMainActivity
 * host has its blur overlay hidden.
 */
package lib.module.trafficsignsmodule.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.R
import app.core.AdDisplayCallback
import app.core.BitmapSaver
import app.core.SaveResult
import app.core.isActivityAlive
import jalleza.databinding.DialogFragmentBinding
import kotlinx.coroutines.launch
import lib.module.trafficsignsmodule.JalleZaMainActivity
import feature.sign.SignModel
import jalleza.StringIds
import util.runWithContext

@Keep
class TrafficSignDialogFragment : DialogFragment() {
    /**
     * Assigned only by show; every use below reads it null-safely.
     */
    var item: SignModel? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogFragmentBinding? = null

    companion object {
        fun show(manager: FragmentManager, item: SignModel) {
            val bottomSheet = TrafficSignDialogFragment().apply {
                this.item = item
            }
            if (!bottomSheet.isAdded) {
                // A null tag means this dialog cannot later be found by tag in the manager.
                bottomSheet.show(manager, null)
            }
        }
    }

    /**
     * The Material bottom sheet overlay theme styles this plain DialogFragment's window.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }



    override fun onDestroyView() {
        val activity = activity
        // The blur overlay is only cleared when the host is a live JalleZaMainActivity.
        if (isActivityAlive(activity)) {
            if (activity is JalleZaMainActivity) {
                activity.hideBlurOverlay()
            }
        }
        // Cleared before super so that no reference to the destroyed views survives.
        binding = null
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // The relayout is posted to run on a later main-thread pass, and binding is read again
        // inside the runnable because the view may have been destroyed by then.
        binding?.signImage?.post {
            binding?.signImage?.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps are both disabled, so the close button is the only way to
        // dismiss.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        binding?.apply {
            signText.text = item?.name.orEmpty()
            descriptionText.text = item?.description

            closeButton.setOnClickListener {
                dismiss()
            }

            // The request is bound to this fragment's lifecycle, so Glide stops it with the
            // fragment.
            Glide.with(this@TrafficSignDialogFragment)
                .asBitmap()
                .load(item?.imgUrl)
                .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
                    override fun onResourceReady(
                        resource: android.graphics.Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?
                    ) {
                        // The bitmap is stored on the item because shareItem reads item.image
                        // rather than the view.
                        item?.image = resource
                        binding?.signImage?.setImageBitmap(item?.image)
                    }

                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                })

            shareLayout.setOnClickListener {
                val activity = activity
                // The null check smart-casts activity for the calls below; if the host is gone,
                // nothing happens.
                if (isActivityAlive(activity) && activity != null) {
                    val app = activity.application
                    if (app is AdDisplayCallback) {
                        // Share once the ad flow has finished, whatever its outcome
                        app.show2(activity, null, "traffic_sign_share") {
                            shareItem()
                        }
                    } else {
                        shareItem()
                    }
                }
            }
        }
    }

    private fun shareItem() {
        // Captured once so the coroutine keeps a stable reference even if item is reassigned.
        val currentItem = item ?: return

        runWithContext { context->
            lifecycleScope.launch {
                // A missing bitmap makes saveResult null, which falls to the failure toast like
                // any non-success result.
                val saveResult = currentItem.image?.let {
                    BitmapSaver.saveBitmapToCache(it, context)
                }

                when (saveResult) {
                    is SaveResult.Success -> {
                        val shareIntent = currentItem.createShareIntent(context, saveResult.uri)
                        startActivity(shareIntent)
                    }
                    else -> {
                        Toast.makeText(
                            context,
                            StringIds.traffic_signs_module_share_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
