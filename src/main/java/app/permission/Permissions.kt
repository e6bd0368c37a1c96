/*
 * Wraps individual Android permissions behind a common shape so callers can check and obtain each
 * one the same way, and can create a wrapper from its Kotlin class. Runtime permissions (camera,
 * notifications, microphone, fine location, storage) implement PermissionSpec2: they read
 * rationale state from an Activity or Fragment and request through an
 * ActivityResultLauncher<String> that the caller owns. Special-access permissions (write settings,
 * overlay, exact alarm) implement PermissionSpec and return a settings Intent for the caller to
 * launch, since the runtime dialog does not grant them. The PermissionFactory companion maps each
 * class to its constructor and builds a new instance on every lookup. The wrappers have no fields,
 * so no state is shared between them.
 */
package app.permission

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import kotlin.reflect.KClass

/**
 * Permissions known to the app. Each class wraps a single permission and
 * exposes a uniform API: query the current grant state, request it or open
 * the matching settings screen, and give a short name for it.
 */
interface Permissions {
    /**
     * Camera (`CAMERA`).
     */
    class CameraPermission : PermissionSpec2, Permissions {
        /**
         * This string is what every check, rationale query and launch in the class passes to the
         * platform.
         */
        override fun getPermissionName(): String = Manifest.permission.CAMERA

        /**
         * True when the platform wants an explanation shown before asking again, typically after
         * an earlier denial. It is false before the first request.
         */
        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, getPermissionName())
        }

        override fun shouldShowRationale(fragment: androidx.fragment.app.Fragment): Boolean {
            return fragment.shouldShowRequestPermissionRationale(getPermissionName())
        }

        /**
         * Only an exact PERMISSION_GRANTED counts, so PERMISSION_DENIED yields false.
         */
        override fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, getPermissionName()) == PackageManager.PERMISSION_GRANTED


        /**
         * Launching only starts the request. The grant result arrives later in the callback
         * registered with the launcher, so the returned true means the launch was issued, not that
         * the permission was granted.
         */
        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(getPermissionName())
            return true
        }

        /**
         * The short name is a fixed tag, separate from the manifest constant returned by
         * getPermissionName.
         */
        override fun getShortName(): String {
            return "CAMERA"
        }
    }

    /**
     * Notifications (`POST_NOTIFICATIONS`). Before Android 13 there is no
     * runtime permission, so it counts as granted.
     */
    class NotificationPermission : PermissionSpec2, Permissions {
        override fun getPermissionName(): String = Manifest.permission.POST_NOTIFICATIONS

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, getPermissionName())
        }

        override fun shouldShowRationale(fragment: Fragment): Boolean {
            return fragment.shouldShowRequestPermissionRationale(getPermissionName())
        }

        /**
         * The permission is checked through the Manifest constant directly rather than through
         * getPermissionName. Both resolve to the same value.
         */
        override fun isGranted(context: Context): Boolean{
            val localAPK = if (Build.VERSION
                    .SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            } else true
            return localAPK
        }


        /**
         * As with the other runtime wrappers, the user's answer is reported to the launcher's
         * registered callback, not to this return value.
         */
        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
        request.launch(getPermissionName())
        return true
        }

        override fun getShortName(): String = "NOTIF"
    }



    /**
     * Microphone (`RECORD_AUDIO`).
     */
    class MicPermission : PermissionSpec2, Permissions {
        override fun getPermissionName(): String = Manifest.permission.RECORD_AUDIO

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, getPermissionName())
        }


        override fun shouldShowRationale(fragment: Fragment): Boolean {
            return fragment.shouldShowRequestPermissionRationale(getPermissionName())
        }

        /**
         * This is the same check as the other runtime wrappers. A revoked microphone grant reads
         * as denied and returns false.
         */
        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, getPermissionName()) == PackageManager.PERMISSION_GRANTED
        }


        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(getPermissionName())
            return true
        }

        override fun getShortName(): String = "MIC"
    }

    /**
     * Precise location (`ACCESS_FINE_LOCATION`).
     */
    class LocationPermission : PermissionSpec2, Permissions {
        /**
         * Only the fine permission is requested. On Android 12 and later a user may grant
         * approximate location only, which leaves this check false.
         */
        override fun getPermissionName(): String = Manifest.permission.ACCESS_FINE_LOCATION

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, getPermissionName())
        }

        override fun shouldShowRationale(fragment: Fragment): Boolean {
            return fragment.shouldShowRequestPermissionRationale(getPermissionName())
        }

        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(getPermissionName())
            return true
        }


        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, getPermissionName()) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * This tag is separate from the "LOCATION"-related manifest names, which are not used as
         * short names.
         */
        override fun getShortName(): String = "LOCATION"
    }
    /**
     * Write external storage (`WRITE_EXTERNAL_STORAGE`).
     */
    class  StoragePermission : PermissionSpec2, Permissions {
        override fun getPermissionName(): String = Manifest.permission.WRITE_EXTERNAL_STORAGE

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, getPermissionName())
        }

        override fun shouldShowRationale(fragment: androidx.fragment.app.Fragment): Boolean {
            return fragment.shouldShowRequestPermissionRationale(getPermissionName())
        }

        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(getPermissionName())
            return true
        }

        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, getPermissionName()) == PackageManager.PERMISSION_GRANTED
        }

        override fun getShortName(): String = "WEXT_STORAGE"
    }


    /**
     * System settings write (`WRITE_SETTINGS`). The intent carries the
     * app's package so the settings screen opens for this app.
     */
    class WriteSettingsPermission : PermissionSpec, Permissions {
        override fun getPermissionName(): String = Manifest.permission.WRITE_SETTINGS
        /**
         * Settings.System.canWrite reads the special-access toggle, because WRITE_SETTINGS is not
         * reported as granted through checkSelfPermission.
         */
        override fun isGranted(context: Context): Boolean =
            Settings.System.canWrite(context)

        override fun getSettingsIntent(context: Context): Intent =
            Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                "package:${context.packageName}".toUri(),
            )

        override fun getShortName(): String = "WRITE_SYS"
    }

    /**
     * Draw over other apps (`SYSTEM_ALERT_WINDOW`).
     */
    class OverlayPermission : PermissionSpec, Permissions {
        override fun getPermissionName(): String = Manifest.permission.SYSTEM_ALERT_WINDOW
        /**
         * This reflects the user's toggle on the overlay settings screen. No result callback
         * carries the new state, so it must be re-checked after returning from the Intent.
         */
        override fun isGranted(context: Context): Boolean =
            Settings.canDrawOverlays(context)

        override fun getSettingsIntent(context: Context): Intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "package:${context.packageName}".toUri(),
            )

        override fun getShortName(): String = "DRAW_OVER"
    }

    /**
     * Exact alarm scheduling (`USE_EXACT_ALARM`, checked on Android 12+).
     *
     * On older OS versions [isGranted] always returns `true` and
     * [getSettingsIntent] returns `null`.
     */
    class ExactAlarmPermission : PermissionSpec, Permissions {
        override fun getPermissionName(): String = Manifest.permission.USE_EXACT_ALARM
        override fun isGranted(context: Context): Boolean {
            // On API 31 and later, AlarmManager is asked directly. If the system service lookup
            // returns null, the elvis operator treats the permission as not granted.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.getSystemService(context, AlarmManager::class.java)?.canScheduleExactAlarms() ?: false
            } else true
        }

        /**
         * Callers must handle the null return below API 31 before starting an activity with it.
         */
        override fun getSettingsIntent(context: Context): Intent? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    // Uri.fromParts builds the same package-scheme URI as the string form the
                    // other wrappers use, with the package name as the scheme-specific part.
                    data = Uri.fromParts("package", context.packageName, null)
                }
            } else {
                null
            }
        }
        override fun getShortName(): String {
        return "ALARM"
        }
    }

    /**
     * Factory: maps a permission class ([KClass]) to a constructor that
     * creates a fresh instance of it.
     */
    companion object PermissionFactory {
        /**
         * Keys are KClass objects and values are constructor references. A lookup therefore
         * creates a new wrapper instead of returning a shared one, and only the exact registered
         * class matches, never a subclass.
         */
        private val factories: Map<KClass<out PermissionSpec>, () -> PermissionSpec> = mapOf(
            ExactAlarmPermission::class to ::ExactAlarmPermission,
            OverlayPermission::class to ::OverlayPermission,
            LocationPermission::class to ::LocationPermission,
            CameraPermission::class to ::CameraPermission,
            MicPermission::class to ::MicPermission,
            WriteSettingsPermission::class to ::WriteSettingsPermission,
            StoragePermission::class to ::StoragePermission,
            NotificationPermission::class to ::NotificationPermission,
        )

        /**
         * Looks up by the class of the permission. Returns null when the
         * class is not registered.
         */
        fun getPermission(cls: KClass<*>): PermissionSpec? = factories[cls]?.invoke()
    }
}
