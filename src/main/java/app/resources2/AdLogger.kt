package app.resources2

import android.util.Log

/** The ad and consent code's log, one tag per topic. */
object AdLogger {
    private const val PREFIX = "AdLogger_"

    fun log(tag: String, message: String) {
        Log.d(PREFIX + tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(PREFIX + tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(PREFIX + tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(PREFIX + tag, message)
    }
}
