/*
 * Opens the camera as soon as the activity is created, captures one photo into a cache file, and
 * hands an upright copy of it to the profile view model before navigating to the scanner screen.
 * Camera permission is checked first; launchCamera stores the target URI in photoUri, which the
 * capture callback, the purchase check and the bitmap helpers all read later. A successful capture
 * is processed at once when a purchase is active, otherwise only after the paywall closes with the
 * purchase flag set. A failed or cancelled capture, or a paywall left without a purchase, finishes
 * the activity.
 */
package com.module.tirephoto

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.profile.ProfileViewModel
import app.subscribe.SubscribeManager
import app.core.AdHost
import app.core.AdvertisingIdProvider
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import app.core.NetworkUtils
import app.core.OrientationLock
import com.module.tirephoto.databinding.TireMainBinding
import kotlinx.coroutines.launch
import java.io.File

class TireMainActivity : TireBaseActivity() {

    private val viewModel : ProfileViewModel by viewModels()
    var configKeys: ConfigKeys? = null
    /**
     * Filled only from intent extras in getData; while it stays null, a successful capture is
     * silently ignored.
     */
    var paywallId: String? = null
        private set
    lateinit var binding: TireMainBinding
    lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    /**
     * Assigned in launchCamera before the camera starts, so it must not be read before the first
     * launch.
     */
    lateinit var photoUri: Uri
    lateinit var navController: NavController
    companion object
    private val cameraRequestCode = 200
    /**
     * When permission is missing, the request uses permissionRequestCode (100) and
     * onRequestPermissionsResult continues the flow; otherwise the camera opens directly.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
        } else {
            launchCamera()
        }
    }
 override   fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because exactly one permission was requested; a denial
        // leaves the activity open with no camera.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera()
        }
    }
    /**
     * Receives the TakePicture result, true when the photo was saved to photoUri.
     */
    private fun handlePermissionResult(granted: Boolean) {
        if (granted) {
            paywallId?.let { id ->
                val k: (Uri) -> Unit = { processCapturedPhoto(it) }
                if (CoreSharedPreferences.purchaseIsActive) {
                    k(photoUri)
                } else {
                    // The paywall is shown on the UI thread, and its callback reruns the purchase
                    // check before processing the photo.
                    runOnUiThread { checkPurchaseThenRun(id, k) }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_LONG).show()
            finish()
        }
    }
    /**
     * Decodes the saved file, rotates it upright, posts it, then moves to the scanner fragment,
     * which reads the bitmap from the shared view model.
     */
    private fun processCapturedPhoto(uri: Uri) {
        val originalBitmap = loadBitmap(photoUri)
        val fixedBitmap = fixOrientation(  photoUri, originalBitmap)
        viewModel.postBitmap(fixedBitmap)
        navController.navigate(R.id.scannerFragment)
    }
    private val permissionRequestCode = 100

    private fun checkPurchaseThenRun(paywallId: String, onReady: (Uri) -> Unit) {
        try {
            SubscribeManager.getInstance().showPaywall(this, paywallId, "tire_subs") {
                onPurchaseChecked(onReady)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Re-reads the purchase flag after the paywall closes, so dismissing it without buying ends
     * the activity.
     */
    private fun onPurchaseChecked(onReady: (Uri) -> Unit) {
        if (CoreSharedPreferences.purchaseIsActive) {
            onReady(photoUri)
        } else {
            finish()
        }
    }
    private fun launchCamera() {
        // The same file name is reused, so each capture overwrites the previous one.
        val photoFile = File(externalCacheDir, "temp_image.jpg")
        photoUri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
        try {
            takePictureLauncher.launch(photoUri)
        } catch (e: Exception) {
            Toast.makeText(this, "Camera could not be opened.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Throws when the stream cannot be opened or the data does not decode, because the elvis
     * covers both nulls.
     */
    fun loadBitmap(uri: Uri): Bitmap {
        return contentResolver.openInputStream(uri)
            ?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Bitmap conversion failed")
    }
    // Rotates the bitmap according to the EXIF orientation of the captured image
    fun fixOrientation(uri: Uri, bitmap: Bitmap): Bitmap {
        val inputStream = contentResolver.openInputStream(uri)
        val exif = inputStream?.let { ExifInterface(it) }
        inputStream?.close()
        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            ?: ExifInterface.ORIENTATION_NORMAL

        // For example, ORIENTATION_ROTATE_90 gives 90 degrees and a 4000x3000 bitmap comes back as
        // 3000x4000; flipped or transposed tags fall to 0 and the input bitmap is returned
        // unchanged.
        val angle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (angle != 0) {
            val matrix = Matrix().apply { postRotate(angle.toFloat()) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return bitmap

    }
    override    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationLock.lockPortrait(this)
        enableEdgeToEdge()
        binding = TireMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        moveTaskToBack(false)
        // Sync the subscription customer id with the cached advertising id
        lifecycleScope.launch {
            SubscribeManager.getInstance().updateCustomerUserId(this@TireMainActivity,
                AdvertisingIdProvider.loadCachedAdId(this@TireMainActivity))
        }
        getData(intent.extras)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_ai_tire_main)

        if (!NetworkUtils.isNetworkConnected(this)){
            (application as AdHost).attach(this)
        }
        // Registered here in onCreate and before requestCameraPermission, since launchCamera uses
        // this launcher and registration has to happen before the activity starts.
        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                handlePermissionResult(success)
            }
        requestCameraPermission()
    }

    private fun getData(bundle: Bundle?) {
        if (bundle != null) {
            configKeys =
                BundleCompat.getParcelable(
                    bundle,
                    "configKeys",
                    ConfigKeys::class.java
                )
            // The string template makes paywallId non-null whenever extras exist, so the paywall
            // branch in handlePermissionResult can run.
            paywallId = "${bundle.getString("paywallId")}"
            viewModel.fetchCurrentUser()
        }
    }

}
