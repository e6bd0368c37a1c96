/*
 * Shows one SignModel in a dialog that cannot be cancelled by back press or outside tap, with its
 * name, description and an image that Glide loads asynchronously. onCreateDialog inflates the
 * binding and gives binding.root to an AlertDialog. onCreateView then fills the views and wires
 * the buttons. Sharing may first go through the application's ad callback, then saves the loaded
 * bitmap to cache and starts the item's share intent. When the view is destroyed, the progress
 * indicator of a hosting SignMainActivity is hidden.
 */
package com.ads.library.signmodule.presentation

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ads.library.signmodule.SignMainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import feature.sign.SignModel
import resources.R
import databinding.DialogFragmentBinding
import app.core.AdDisplayCallback
import app.core.BitmapSaver
import app.core.SaveResult
import app.core.isActivityAlive
import kotlinx.coroutines.launch
import util.runWithContext

@Keep
class SignDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog, which runs before onCreateView, so the view callbacks can use it
     * directly.
     */
    lateinit var binding: DialogFragmentBinding
    /**
     * Its image field stays null until Glide delivers the bitmap, and shareItem reads the bitmap
     * from here.
     */
    lateinit var item: SignModel

    companion object {
        fun show(manager: FragmentManager, item: SignModel) {
            // The item must be set before the dialog is shown, because onCreateView reads it
            // straight away. It is held in a field only, so a dialog that the system rebuilds
            // (after a rotation) has none and closes.
            val dialogFrag = SignDialogFragment().apply {
                this.item = item
            }
            if (!dialogFrag.isAdded) {
                dialogFrag.show(manager, null)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentBinding.inflate(layoutInflater)
        val alert = AlertDialog.Builder(requireActivity())
        alert.setView(binding.root)
        val dialog = alert.create()
        // Back press and outside taps are both blocked, so only btnClose or a code call to dismiss
        // closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::item.isInitialized) {
            dismiss()
            return null
        }
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Loading is asynchronous. Until onResourceReady runs, item.image is null, so an early
        // share tap ends in the failure toast.
        Glide.with(this).asBitmap().load(item.imgUrl).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                item.image = resource
                binding.imgSign.setImageBitmap(item.image)
            }
        })
        // A null name or description leaves the layout's default text in place.
        item.name?.apply {
            binding.txtSign.text = this
        }
        item.description?.apply {
            binding.txtDescription.text = this
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnShare.setOnClickListener {
            activity?.apply {
                // Skips sharing when the host activity is no longer alive.
                if (isActivityAlive(this)) {
                    // Let the application show its ad first when it supports that, then share
                    if (application is AdDisplayCallback) {
                        (application as AdDisplayCallback).show2(this, null, "sign_share") {
                            shareItem()
                        }
                    } else {
                        shareItem()
                    }
                }
            }
        }
        // Fragment's default here yields no view, so the visible content is binding.root, set on
        // the AlertDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun shareItem() {
        runWithContext { ctx ->
           lifecycleScope.launch {
                // A null image gives a null result, which, like a failed save, is not Success and
                // shows the toast.
                val result = item.image?.let { BitmapSaver.saveBitmapToCache(it, ctx) }
                if (result is SaveResult.Success) {
                    val intent = item.createShareIntent(ctx, result.uri)
                    startActivity(intent)
                } else {
                    Toast.makeText(ctx, R.string.signs_module_share_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        activity?.apply {
            // Only a live SignMainActivity host has its progress indicator hidden; other hosts are
            // left alone.
            if (isActivityAlive(this)) {
                if (this is SignMainActivity) {
                    hideProgress()
                }
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the relayout until after the current frame, so the image view is measured
        // again once the dialog window is in place.
        binding.imgSign.post { binding.imgSign.requestLayout() }
    }
}
