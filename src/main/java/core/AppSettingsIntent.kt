package core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The intent that opens this app's page in the system settings, where the user can grant a
 * permission by hand.
 */
object AppSettingsIntent {
    fun create(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
