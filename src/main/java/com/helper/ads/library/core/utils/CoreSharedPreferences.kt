package com.helper.ads.library.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences file and the flags the ad and paywall code keep in it: the
 * purchase flag, the first session, the rate count, the app-open count and the number of
 * full-screen ads shown. Nothing is read before [tryInit] has run once.
 */
object CoreSharedPreferences {
    private const val PREF_NAME = "DRIVING_RADAR"
    private const val KEY_PURCHASE_ACTIVE = "PURCHASE_IS_ACTIVE"
    private const val KEY_FIRST_SESSION = "IS_FIRST_SESSION"
    private const val KEY_RATE_COUNT = "RATE_COUNT"
    private const val KEY_APP_OPEN_COUNT = "APP_OPEN_COUNT"
    private const val KEY_FULLSCREEN_SHOW_COUNT = "FULLSCREEN_ITEM_SHOW_COUNT"

    var pref: SharedPreferences? = null
        private set

    private val fullscreenItemShowListeners = mutableListOf<(Int) -> Unit>()

    private var application: Context? = null

    /** Opens the file once per application instance; that opening counts as one app open. */
    fun tryInit(context: Context) {
        val app = context.applicationContext
        if (pref != null && application === app) return
        application = app
        val prefs = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        pref = prefs
        prefs.edit().putInt(KEY_APP_OPEN_COUNT, prefs.getInt(KEY_APP_OPEN_COUNT, 0) + 1).apply()
    }

    /** False until a purchase check has stored an active purchase. */
    val purchaseIsActive: Boolean
        get() = pref?.getBoolean(KEY_PURCHASE_ACTIVE, false) ?: false

    fun setPurchaseState(context: Context, isActive: Boolean) {
        tryInit(context)
        pref?.edit()?.putBoolean(KEY_PURCHASE_ACTIVE, isActive)?.apply()
    }

    /** True until the main screen has cleared the flag, and while nothing is stored. */
    fun getIsFirstSession(): Boolean = pref?.getBoolean(KEY_FIRST_SESSION, true) ?: true

    fun getRateCount(): Int = pref?.getInt(KEY_RATE_COUNT, 0) ?: 0

    fun getAppOpenCount(): Int = pref?.getInt(KEY_APP_OPEN_COUNT, 0) ?: 0

    /** [listener] gets the number of full-screen ads shown so far, each time one more is shown. */
    fun addFullscreenItemShowListener(listener: (Int) -> Unit) {
        fullscreenItemShowListeners.add(listener)
    }

    /** Counts one full-screen ad shown and tells the listeners the new total. */
    fun onFullscreenItemShown() {
        val count = (pref?.getInt(KEY_FULLSCREEN_SHOW_COUNT, 0) ?: 0) + 1
        pref?.edit()?.putInt(KEY_FULLSCREEN_SHOW_COUNT, count)?.apply()
        fullscreenItemShowListeners.toList().forEach { it(count) }
    }
}
