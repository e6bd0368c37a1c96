/*
 * The authority is the package name plus ".provider"; BitmapSaver passes it to FileProvider.
 */
package app.core

import android.content.Context

fun Context.getProviderAuthority(): String = "${packageName}.provider"
