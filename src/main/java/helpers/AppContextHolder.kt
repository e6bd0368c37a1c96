package helpers

import android.annotation.SuppressLint
import android.content.Context

/** Gives the application context to code that has none at hand (analytics, trackers). */
object AppContextHolder {
    /** The running application, as the process's main thread knows it. */
    @JvmStatic
    @get:SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    val context: Context
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context
}
