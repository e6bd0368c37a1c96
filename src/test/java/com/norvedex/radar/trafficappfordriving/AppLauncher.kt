package com.norvedex.radar.trafficappfordriving

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration
import lib.module.navigationmodule.BerlinGeocoder

/**
 * The start command (README): does the host's part and nothing else. Brings up the local servers
 * ([LocalServices]) before the app is created, starts the manifest's launcher activity with the
 * real Application, lets the main looper run, follows the activities the app starts, and writes
 * what the screen shows to target/screen.txt and target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized screen, with the device's geocoding service (the host has none).
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [BerlinGeocoder::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher {
    @Test
    fun start() {
        val app = LocalServices.start()
        val out = StringBuilder("application: ${app.javaClass.name}\n")
        // -Dlauncher.returning=true: the app's data from an earlier session is on the device.
        if (java.lang.Boolean.getBoolean("launcher.returning")) {
            app.getSharedPreferences("DRIVING_RADAR", 0).edit().putBoolean("IS_FIRST_SESSION", false).commit()
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) out.append("no launcher activity in the build yet\n")
        var activity: Activity? = null
        var hops = 0
        while (intent?.component != null && hops++ < 5) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            repeat(Integer.getInteger("launcher.seconds", 10)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            out.append("activity: ${cls.name}\n")
            intent = shadowOf(app).nextStartedActivity
            intent?.takeIf { it.component == null }?.let { out.append("then asks: ${it.action}\n") }
        }
        activity?.window?.decorView?.let { root ->
            dump(root, 0, out)
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File("target").mkdirs()
        File("target/screen.txt").writeText(out.toString())
        println(out)
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { out.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }
}
