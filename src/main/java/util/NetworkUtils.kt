/*
 * Context helpers that check connectivity, share the app through a chooser, and run code only when
 * a fragment has a usable context.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.core.isContextPresent
import app.core.runIfDisabled
import app.core.runIfEnabled
import app.resources2.StringIds

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var isConnected = false

    // Only Wi-Fi or cellular transport counts, so a network reached only through other transports
    // reports false; no active network or no capabilities also leaves false.
    runIfEnabled {
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        }
    }

    // Older NetworkInfo path; it overwrites the result only when active network info exists.
    runIfDisabled {
        @Suppress("DEPRECATION")
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            @Suppress("DEPRECATION")
            isConnected = activeNetworkInfo.isConnected
        }
    }

    return isConnected
}

fun Context.shareApp(@StringRes stringRes: Int?){
    // A null resource falls back to the library's share text, which also becomes the chooser
    // title; the sent text adds a store link built from this app's packageName.
    val messageText = stringRes?.let {getString(it)}?: getString(StringIds.library_core_share)
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "$messageText\nhttps://play.google.com/store/apps/details?id=$packageName"
        )
        type = "text/plain"
    }
    startActivity(Intent.createChooser(shareIntent, messageText))
}

/**
 * Returns null when there is no context or isContextPresent rejects it, otherwise whatever action
 * returns.
 */
internal fun <T> Fragment.runWithContext(action: (Context) -> T): T? = context?.takeIf { isContextPresent(it) }?.let (action)
