/*
 * Robolectric tests of TireMainActivity: the camera capture and paywall for an unpaid user, a
 * subscriber's photo sent to a local TireServer, and how scan answers become the result text,
 * depth rows, status colour and retake controls. setUp starts a new TireServer for each test and
 * points Remote Config's tire URL at it, marks the user unpaid, clears static state an earlier
 * test may leave behind, and puts the device online; tearDown stops the server and resets the test
 * profile. The scan tests skip the camera: they navigate to scannerFragment, set
 * ProfileViewModel.filesLive directly and read the screen after the main looper idles.
 */
package com.module.tirephoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import api.ApiUrls
import app.core.AdvertisingIdProvider
import app.core.RemoteConfig
import app.guide.RemoteDefaults
import app.profile.ProfileViewModel
import app.resources2.ViewIds
import app.subscribe.SubscribeManager
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.module.tirephoto.retrofit.StreamResponse
import com.norvedex.radar.trafficappfordriving.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import servers.TireServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TireMainActivityTest {
    /**
     * A getter, so every use reads the Application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Set in setUp before each test and stopped in tearDown; its url and measured count tie each
     * test to its own server.
     */
    private lateinit var server: TireServer

    @Before
    fun setUp() {
        server = TireServer().start()
        // FirebaseApp.initializeApp fails when the default app already exists, so it runs only for
        // the first test in the process.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
            )
        }
        // With map plus, keys on the right replace equal keys in the defaults, so the API key, the
        // paywall placement and the tire URL of this test's server win over the shipped values.
        RemoteConfig.initialize(
            app,
            RemoteDefaults.getDefaults() + mapOf(
                "subscribe_api_key" to "test_key", "tire_paywall" to "test_placement", ApiUrls.TIRE_URL_KEY to server.url
            )
        )
        CoreSharedPreferences.setPurchaseState(app, false)
        SubscribeManager.getInstance().setUiEnabled(true)
        // FileProvider keeps each authority's roots in a static cache; every test has new folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // A coroutine of an earlier test may hold AdvertisingIdProvider's lock while its resume was
        // dropped with that test's main looper queue; it never runs again, so the lock is freed.
        (AdvertisingIdProvider::class.java.getDeclaredField("mutex").apply { isAccessible = true }
            .get(null) as kotlinx.coroutines.sync.Mutex).let { if (it.isLocked) it.unlock() }
        // The device is online: the capabilities of the active network include internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities carry NET_CAPABILITY_INTERNET and are attached to the active network,
        // so online checks in the activity pass.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        server.stop()
        Adapty.setProfileForTest(AdaptyProfile(null, emptyMap()))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The extras lambda is applied to the intent before the build; the default adds nothing, which
     * is how the scan tests start.
     */
    private fun start(extras: Intent.() -> Unit = {}): TireMainActivity {
        val intent = Intent(app, TireMainActivity::class.java).apply(extras)
        return Robolectric.buildActivity(TireMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun anUnpaidUserGoesThroughThePaywallAfterTheCaptureAndTheScreenCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // paywallId names the same Remote Config key that setUp maps to the test placement.
        val activity = start { putExtra("paywallId", "tire_paywall") }

        // With CAMERA granted, starting the activity already launched the capture;
        // nextStartedActivityForResult takes that request off the shadow's queue.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The output Uri must carry the "<package>.provider" FileProvider authority; this is why
        // setUp clears FileProvider's cached roots.
        assertEquals("${activity.packageName}.provider", output.authority)

        assertFalse(activity.isFinishing)

        // After the capture the paywall comes up over the camera screen; closed unpaid, the photo
        // is never measured and the screen closes.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()
        // close is searched from the decor view because the paywall is shown over the activity's
        // window rather than inside its fragments.
        val close = activity.window.decorView.findViewById<View>(ViewIds.close)
        assertTrue(close.isShown)
        assertFalse(activity.isFinishing)

        close.performClick()
        idle()
        // After the unpaid close the activity finishes while navigation never left cameraFragment,
        // so no scan screen was reached.
        assertTrue(activity.isFinishing)
        assertEquals(R.id.cameraFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aSubscribersPhotoIsSentToTheTireServer() {
        // Paid at the subscription service; the program's start brings that to the gate.
        Adapty.setProfileForTest(AdaptyProfile("user", mapOf("premium" to AdaptyProfile.AccessLevel(true))))
        // Only the splash's start and an idle are needed; the splash instance is not used
        // afterwards.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = start { putExtra("paywallId", "tire_paywall") }
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The test expects the activity to read the capture from externalCacheDir/temp_image.jpg,
        // so a 300 by 200 dark grey JPEG at quality 90 is written there; the width of 300 is
        // checked below.
        File(activity.externalCacheDir, "temp_image.jpg").outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        val viewModel = ViewModelProvider(activity)[ProfileViewModel::class.java]
        // The upload answer arrives from the local server outside the main looper, so the test
        // idles and sleeps in 10 ms steps for up to 10 seconds until filesLive has a value.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.filesLive.value == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // One more idle lets observers of the new value navigate and draw.
        idle()

        assertEquals(R.id.scannerFragment, activity.navController.currentDestination?.id)
        // measured counts requests the server handled; exactly one photo was sent.
        assertEquals(1, server.measured)
        assertEquals(300, viewModel.bitmapLive.value!!.width)
        assertFalse(activity.isFinishing)
    }

    private fun scanner() = start().also { it.navController.navigate(R.id.scannerFragment); idle() }

    /**
     * scan opens a new scanner screen for each call, so answers never share a screen.
     */
    private fun scan(vararg pieces: String) = answer(scanner(), *pieces)

    /** Shows [pieces] as the scan answer on the scanner screen and gives that screen's view. */
    private fun answer(activity: TireMainActivity, vararg pieces: String): View {
        // Each piece becomes a StreamResponse with fixed thread "thread" and id "0"; the view
        // returned is the first child fragment of the navigation fragment, and first() throws if
        // that fragment has no children.
        val viewModel = ViewModelProvider(activity)[ProfileViewModel::class.java]
        viewModel.filesLive.value = pieces.map { StreamResponse("thread", "0", it) }
        idle()
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first().requireView()
    }

    /**
     * Both helpers look the id up in the given screen view; shown checks only the view's own
     * visibility, not its parents'.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aScanAnswerIsReadForMillimetersAndStatus() {
        // Pieces are joined; lines starting "3." are not measurements.
        val usable = scan("1. Tread depths: 4.5 milli", "meters and 3 millimeters\n2. Status: Usable\n3. Replace below 1.6 millimeters.")
        // Worked case: the pieces join into "4.5 millimeters and 3 millimeters", so a number split
        // across pieces still reads; the 1.6 in the "3." line is skipped, leaving two depth rows
        // and no third.
        assertEquals("Usable", usable.text(R.id.tv_result))
        assertEquals("4.5 mm", usable.text(R.id.tv_depth1))
        assertEquals("3 mm", usable.text(R.id.tv_depth2))
        assertFalse(usable.shown(R.id.layout_depth3))
        assertTrue(usable.shown(R.id.layout_share_save))

        // The leftmost status wins: "not usable" before the "usable" inside it.
        val worn = scan("Tread 1.2 millimeters. This tire is not usable.")
        // The text contains "1.2 millimeters", yet no depth row is expected for this answer; the
        // result uses str_danger_change and the card is tinted colorFailResult.
        assertEquals(app.getString(R.string.str_danger_change), worn.text(R.id.tv_result))
        assertFalse(worn.shown(R.id.layout_depth1))
        assertTrue(worn.shown(R.id.layout_share_save))
        assertEquals(
            ContextCompat.getColor(app, R.color.colorFailResult),
            worn.findViewById<View>(R.id.card_result).backgroundTintList!!.defaultColor
        )

        // An answer asking for guidance reads as nothing detected even though it mentions 4
        // millimeters and "usable"; retake shows, share and save hide, and a dialog opens.
        val guidance = scan("Please follow the guidance: 4 millimeters is not readable here, usable photo needed.")
        assertEquals(app.getString(R.string.str_nothing_detect), guidance.text(R.id.tv_result))
        assertTrue(guidance.shown(R.id.btn_retake))
        assertFalse(guidance.shown(R.id.layout_share_save))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aRetakeShowsOnlyItsOwnResult() {
        // Three answers go to one screen in turn, with three depths, then none, then one; after
        // the last only "5 mm" shows, depth2 is hidden and the card tint is null, so the second
        // answer's fail colour is gone.
        val activity = scanner()
        answer(activity, "Depths 4 millimeters, 5 millimeters and 6 millimeters. Status: Usable")
        assertFalse(answer(activity, "Tread 1.2 millimeters. This tire is not usable.").shown(R.id.layout_depth2))
        val retake = answer(activity, "Depth 5 millimeters. Status: Usable")
        assertEquals("5 mm", retake.text(R.id.tv_depth1))
        assertFalse(retake.shown(R.id.layout_depth2))
        assertNull(retake.findViewById<View>(R.id.card_result).backgroundTintList)
    }

    @Test
    fun anEmptyScanAnswerOffersARetake() {
        // With no pieces filesLive holds an empty list, which is expected to end loading, hide the
        // result card, offer a retake and toast try_again.
        val view = scan()
        assertTrue(view.shown(R.id.btn_retake))
        assertFalse(view.shown(R.id.layout_loading))
        assertFalse(view.shown(R.id.card_result))
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast())
    }
}
