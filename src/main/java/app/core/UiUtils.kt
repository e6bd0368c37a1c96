/*
 * Provides null-safe lifecycle checks, colour parsing, a debuggable-flag test and a ViewSwitcher
 * helper as top-level and extension functions. A UiUtils object offers static wrappers over the
 * same functions for Java callers.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.view.View
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment

fun isContextPresent(context: Context?): Boolean {
    return context != null
}

fun isActivityAlive(activity: Activity?): Boolean {
    // Null counts as not alive, and so does a destroyed activity; an activity that is finishing
    // but not yet destroyed still passes.
    return activity != null && !activity.isDestroyed 
}

fun isFragmentAttached(fragment: Fragment?): Boolean {
    // Null, isAdded and isRemoving are checked.
    return fragment != null && fragment.isAdded && !fragment.isRemoving 
}

/**
 * HexUtils.normalize runs first. A null string, or any exception from normalizing or parsing,
 * yields default.
 */
fun String?.parseColorOrDefault(default: Int): Int = if (this == null) default else try {
    Color.parseColor(HexUtils.normalize(this))
} catch (_: Exception) { default }

/**
 * Behaves like parseColorOrDefault but returns null in both failure cases.
 */
fun String?.parseColorOrNull(): Int? = try {
    this?.let { Color.parseColor(HexUtils.normalize(it)) }
} catch (_: Exception) { null }

fun Context.isAppDebuggable(): Boolean {
    return applicationInfo.isDebuggable()
}

fun ApplicationInfo.isDebuggable(): Boolean {
    // Infix `and` binds tighter than `!=`, so the mask is applied before the comparison.
    return flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/**
 * Returns null when view is null. A ViewSwitcher holds two children, so showNext switches to the
 * other one. Nothing happens when view is already shown.
 */
fun ViewSwitcher.showView(view: View?): Unit? =
    view?.let {
        if (currentView != it) showNext()
    }

/**
 * The functions above under the name most callers use. The colour variants take a remote-config
 * key and parse the colour string stored under it.
 */
object UiUtils {
    @JvmStatic
    fun isContextPresent(context: Context?): Boolean = app.core.isContextPresent(context)

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = app.core.isActivityAlive(activity)

    @JvmStatic
    fun isFragmentAttached(fragment: Fragment?): Boolean = app.core.isFragmentAttached(fragment)

    @JvmStatic
    fun isAppDebuggable(context: Context): Boolean = context.isAppDebuggable()

    @JvmStatic
    fun parseColorOrDefault(key: String, default: Int): Int =
        RemoteConfig.getString(key).parseColorOrDefault(default)

    @JvmStatic
    fun parseColorOrNull(key: String): Int? = RemoteConfig.getString(key).parseColorOrNull()

    @JvmStatic
    fun showView(switcher: ViewSwitcher, view: View?): Unit? = switcher.showView(view)
}
