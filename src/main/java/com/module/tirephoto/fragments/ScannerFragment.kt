/*
 * Captures a tire photo with the camera, shows it, sends it through the shared ProfileViewModel
 * for analysis, then turns the text reply into a status and up to three tread-depth readings on
 * screen. Control runs from the retake button to launchCamera, then the TakePicture result to
 * handleCameraPermission, decodeCapturedUri and postBitmap. The bitmapLive observer then calls
 * processCapturedBitmap, which calls loadFiles, and the filesLive observer ends in
 * handleScanResult and parseMeasurements. The binding is only valid between onCreateView and
 * onDestroyView, and photoUri survives recreation through the saved-instance Bundle. Save and
 * share both render the image container to a timestamped PNG through ImageSaver.
 */
package com.module.tirephoto.fragments

import res.Colors
import res.Drawables
import res.Ids
import res.Layouts
import res.Strings

import databinding.ScannerBinding

import storage.ImageSaver

import app.core.UiUtils
import app.profile.ProfileViewModel
import app.profile.ScannerFragmentBase

import helpers.AppContextHolder

import analytics.AnalyticsHelper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels

import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.module.tirephoto.TireMainActivity
import com.module.tirephoto.retrofit.StreamResponse

import java.io.File

import coil.Coil
import coil.request.ImageRequest

class ScannerFragment : ScannerFragmentBase() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance lives on.
     */
    private var binding: ScannerBinding? = null
    /**
     * Scoped to the host activity, so any other fragment of that activity using activityViewModels
     * gets the same instance and LiveData.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    /**
     * Set by launchCamera or restored from savedInstanceState; reading it before either happens
     * throws, which is why onSaveInstanceState checks isInitialized.
     */
    private lateinit var photoUri: Uri
    /**
     * Created in onAttach, so it exists before onCreateView wires the save and share buttons.
     */
    private lateinit var imageSaver: ImageSaver



    /**
     * Throws if called before onCreateView assigns binding or after onDestroyView clears it.
     */
    private fun getBinding() = binding!!


    /**
     * Hides the share/save row and retake button, shows the loading state, and loads the bitmap
     * into imgPhoto through Coil. It then passes a one-element list to loadFiles under the key
     * "tire-measurement"; the reply arrives later through filesLive.
     */
    private fun processCapturedBitmap(bitmap: Bitmap) {
        getBinding().layoutShareSave.visibility = View.GONE
        getBinding().btnRetake.visibility = View.GONE
        getBinding().layoutLoading.visibility = View.VISIBLE


        getBinding().rlImageContainer.visibility = View.VISIBLE
        val imgPhoto: ImageView = getBinding().imgPhoto
        Coil.imageLoader(imgPhoto.context).enqueue(ImageRequest.Builder(imgPhoto.context).data(bitmap).target(imgPhoto).build())
        val parts = listOf(bitmap)
        viewModel.loadFiles("tire-measurement", parts)
    }


    /**
     * A null list changes nothing. An empty list shows a toast and the retake button. Otherwise
     * the card shows a status-driven result, with all three depth rows hidden first so stale
     * readings from an earlier scan never remain.
     */
    private fun handleScanResult(files: List<StreamResponse>?) {
        val context = activity
        // Bails out when the activity is gone or is not a TireMainActivity, since the code below
        // needs a live context for strings and colors.
        if (!UiUtils.isActivityAlive(context) || context !is TireMainActivity) {
            return
        }
        if (files != null) {
            getBinding().btnRetake.visibility = View.GONE
            getBinding().layoutShareSave.visibility = View.GONE
            // Show the result based on files response
            if (files.isEmpty()) {
                Toast.makeText(requireContext(), context.getString(Strings.try_again), Toast.LENGTH_SHORT).show()
                getBinding().layoutLoading.visibility = View.GONE
                getBinding().btnRetake.visibility = View.VISIBLE
                return
            }
            getBinding().layoutLoading.visibility = View.GONE
            getBinding().cardResult.visibility = View.VISIBLE
            getBinding().btnShowReport.visibility = View.VISIBLE
            getBinding().cardResult.backgroundTintList = null
            getBinding().layoutDepth1.visibility = View.GONE
            getBinding().layoutDepth2.visibility = View.GONE
            getBinding().layoutDepth3.visibility = View.GONE
            // Messages are joined with no separator, so parts "4.5 milli" and "meters" become "4.5
            // millimeters" before parsing.
            var originalResult = ""
            files.forEach { file ->
                originalResult += file.message
            }
            val (parseDataList, status) = parseMeasurements(originalResult)
            if (parseDataList.isEmpty() && status.isEmpty()) {
                // Nothing was parsed from the response
                getBinding().btnRetake.visibility = View.VISIBLE
                val backgroundColor = ContextCompat.getColor(requireContext(), Colors.colorFailResult)
                getBinding().cardResult.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                getBinding().tvResult.text = context.getString(Strings.str_nothing_detect)
                showFailureDialog()
            }
            else{
                getBinding().tvResult.text = status
            }
            // "Unknown" covers both a reply with no status word and a reply mentioning guidance;
            // it gets the red tint, the nothing-detected text, the retake button and the failure
            // dialog.
            if (status.startsWith("Unknown", ignoreCase = true)) {
                getBinding().btnRetake.visibility =
                    View.VISIBLE
                val backgroundColor = ContextCompat.getColor(requireContext(), Colors.colorFailResult)
                getBinding().cardResult.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                getBinding().tvResult.text = context.getString(Strings.str_nothing_detect)
                showFailureDialog()
            } else if (status.startsWith("Not Usable", ignoreCase = true)) {
                getBinding().layoutShareSave.visibility = View.VISIBLE
                val backgroundColor = ContextCompat.getColor(requireContext(), Colors.colorFailResult)
                getBinding().cardResult.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                getBinding().tvResult.text = context.getString(Strings.str_danger_change)
            } else {
                // Usable or unrecognized status: show the measurements
                if (parseDataList.isEmpty()) {
                    // A usable status with no readings leaves the status text on the card and
                    // offers a retake without share/save.
                    getBinding().btnRetake.visibility =
                        View.VISIBLE

                    return
                }
                getBinding().layoutShareSave.visibility = View.VISIBLE
                // Only indices 0 to 2 are shown, and extra readings are ignored; ["4.5", "3"]
                // fills rows one and two, and row three stays hidden.
                parseDataList.forEachIndexed { index, s ->
                    when (index) {
                        0 -> {
                            getBinding().layoutDepth1.visibility = View.VISIBLE
                            // The list is non-empty here, so the text is the reading plus " mm",
                            // e.g. "4.5 mm".
                            val txt: String = if (parseDataList.isEmpty()) {
                                "Unknown"
                            } else {
                                "$s mm"
                            }
                            getBinding().tvDepth1.text = txt
                        }

                        1 -> {
                            getBinding().layoutDepth2.visibility = View.VISIBLE
                            val expectedTxt: String = if (parseDataList.isEmpty()) {
                                "Unknown"
                            } else {
                                "$s mm"
                            }
                            getBinding().tvDepth2.text = expectedTxt
                        }

                        2 -> {
                            getBinding().layoutDepth3.visibility = View.VISIBLE
                            val totalTxt: String = if (parseDataList.isEmpty()) {
                                "Unknown"
                            } else {
                                "$s mm"
                            }
                            getBinding().tvDepth3.text = totalTxt
                        }
                    }
                }
            }
        }

    }






    /**
     * Receives the TakePicture result; false shows a toast and finishes the activity, true decodes
     * the photo at photoUri.
     */
    private fun handleCameraPermission(isGranted: Boolean) {
        if (!isGranted) {
            Toast.makeText(requireContext(), getString(Strings.try_again), Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }
        val context = activity
        if (!UiUtils.isActivityAlive(context)) {
            return
        }
        if (context !is TireMainActivity) {
            return
        }
        // With no paywallId the captured photo is not decoded and no analysis starts.
        if (context.paywallId == null) {
            return
        }
        if (CoreSharedPreferences.purchaseIsActive) {
            decodeCapturedUri(context, photoUri)
        } else {
            decodeCapturedUri(context, photoUri)
        }
    }

    /**
     * Loads the photo through the activity, corrects its orientation, and posts it so the
     * bitmapLive observer runs processCapturedBitmap.
     */
    private fun decodeCapturedUri(context: TireMainActivity, uri: Uri) {
        val srcBitmap = context.loadBitmap(uri)
        val rotatedBitmap = context.fixOrientation(uri, srcBitmap)
        viewModel.postBitmap(rotatedBitmap)
    }

    private fun launchCamera() {
        // The fixed file name means each capture overwrites the previous one.
        // FileProvider.getUriForFile throws if no provider with this authority covers the path.
        val photoFile = File(requireActivity().externalCacheDir, "temp_image.jpg")
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().packageName + ".provider",
            photoFile
        )
        takePictureLauncher.launch(photoUri)
    }

    /**
     * Group 1 of measurementPattern is the number alone, without "millimeters".
     */
    private fun extractFirstGroup(matchResult: MatchResult): String {
        return matchResult.groupValues[1]
    }

    private fun parseMeasurements(data: String): Pair<List<String>, String> {
        val lines = data.lines()
        // Drops every line whose trimmed text starts with "3.", so numbers in that part of the
        // reply are never read.
        val filteredLines = lines.filter { !it.trim().startsWith("3.") } // Exclude lines starting with "3."
        val filteredData = filteredLines.joinToString("\n")

        // Matching is case-insensitive because the text is lowercased first; any mention returns
        // no readings and "Unknown".
        if (filteredData.lowercase().contains("guidance")) {
            return ArrayList<String>() to "Unknown"
        }

        // Matches an integer or decimal followed by the lowercase word "millimeters". "Outer 4.5
        // millimeters, inner 3 millimeters" yields ["4.5", "3"], while "4.5 mm" yields nothing.
        val measurementPattern = "\\b(\\d+\\.?\\d*)\\s*millimeters\\b"
        val measurements =
            Regex(measurementPattern).findAll(filteredData).map { extractFirstGroup(it) }.toList()

        // The leftmost match wins, and its original casing is kept. In "Tire is not usable", "not
        // usable" matches at "not" before "usable" is tried, and handleScanResult then compares it
        // ignoring case.
        val statusPattern = "\\b(?:usable|not usable|not usable.|unknown)\\b"
        val status = Regex(statusPattern, RegexOption.IGNORE_CASE).find(filteredData)?.value
            ?: "Unknown" // Default to "Unknown" if status not found

        return measurements to status
    }

    /**
     * The file name is the current epoch millis plus "_tire.png", so repeated saves do not
     * collide; a null path means the save failed.
     */
    private fun saveImage() {
        val imageContainer: RelativeLayout = getBinding().rlImageContainer
        val path = imageSaver.saveView(imageContainer, System.currentTimeMillis().toString()+"_tire.png")
        if (path != null) {
            // Handle successful save
            Toast.makeText(requireContext(),getString(Strings.str_saved),Toast.LENGTH_SHORT).show()
        } else {
            // Handle error
            Toast.makeText(context, getString(Strings.try_again), Toast.LENGTH_SHORT).show()
            // Provide user feedback about the error
        }
    }

    /**
     * Each share writes a fresh PNG first and shares that file only if the write succeeded.
     */
    private fun shareImage() {
        val imageContainer: RelativeLayout = getBinding().rlImageContainer
        val path = imageSaver.saveView(imageContainer, System.currentTimeMillis().toString()+"_tire.png")
        if (path != null) {
            imageSaver.shareFile(path)
        } else {
            Toast.makeText(getContext(), getString(Strings.try_again), Toast.LENGTH_SHORT).show();
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        imageSaver = ImageSaver(context)
    }

    /**
     * Keeps the capture URI so a camera result delivered after recreation can still be decoded;
     * onCreateView restores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::photoUri.isInitialized) outState.putParcelable("photo_uri", photoUri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        binding = ScannerBinding.inflate(inflater, container, false)
        savedInstanceState?.getParcelable<Uri>("photo_uri")?.let { photoUri = it }

        getBinding().btnBack.setOnClickListener {
            requireActivity().finish()
        }

        // Reveals btnReport, which hides itself again after logging.
        getBinding().btnShowReport.setOnClickListener {
            getBinding().btnReport.visibility = View.VISIBLE
        }

        getBinding().btnReport.setOnClickListener {
            // The displayed result text is used as the analytics event name.
            AnalyticsHelper.getInstance(AppContextHolder.context).logEvent(getBinding().tvResult.text.toString(),null)
            it.visibility = android.view.View.GONE
            Toast.makeText(
                requireContext(),
                requireContext().getString(Strings.firebase_static_report),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Observe bitmap
        viewModel.bitmapLive.observe(viewLifecycleOwner) { bitmap ->
            processCapturedBitmap(bitmap)
        }

        // Observe files
        viewModel.filesLive.observe(viewLifecycleOwner) { files ->
            handleScanResult(files)
        }

        getBinding().btnShare.setOnClickListener {
            shareImage()
        }

        // Observe button click to save the image
        getBinding().btnSave.setOnClickListener {
            saveImage()
        }


        // Hides the previous result card before opening the camera; handleScanResult shows it
        // again when the next reply arrives.
        getBinding().btnRetake.setOnClickListener {
           getBinding(). cardResult.visibility=View.GONE
            getBinding().btnShowReport.visibility=View.GONE
           launchCamera()
        }



        // Registration happens in onCreateView, before the fragment is started, as the Activity
        // Result API requires.
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isGranted ->
            handleCameraPermission(isGranted)
        }

        return getBinding().root
    }

    private fun showFailureDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(Layouts.custom_alert_dialog, null)
        alertDialogBuilder.setView(dialogView)
        val alertDialog = alertDialogBuilder.create()

        alertDialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE))

        alertDialog.window?.setBackgroundDrawableResource(Drawables.white_rounded_button) // Set the rounded corner background

        // The OK button only dismisses the dialog; the result and retake state stay as
        // handleScanResult left them.
        val btnOk = dialogView.findViewById<Button>(Ids.btn_ok)
        btnOk.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

}
