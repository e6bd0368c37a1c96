@file:JvmName("PermissionUtils")

package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks if the app has been granted a specific permission.
 *
 * @param permission The permission to check.
 * @return `true` if the permission has been granted, `false` otherwise.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Only fine location counts; when just coarse location is granted, this returns false.
 */
fun Context.hasLocationPermission(): Boolean {
    return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
}
