package notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.RemoteConfig

/**
 * Asks for the notification permission on the screen that remote config names
 * ("notif_perm_page": the activity's class name in lower case). Must be attached while the
 * activity is being built, since the request is registered then. The function it returns sets
 * the callback that gets the user's answer.
 */
object NotificationHelper {

    fun attach(activity: ComponentActivity): ((Boolean) -> Unit) -> Unit {
        var onResult: (Boolean) -> Unit = {}
        val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            NotificationPreference.setEnabled(activity, granted)
            onResult(granted)
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                if (shouldAsk(activity)) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        })
        return { onResult = it }
    }

    private fun shouldAsk(activity: ComponentActivity): Boolean =
        Build.VERSION.SDK_INT >= 33 &&
            RemoteConfig.getString("notif_perm_page") == activity.javaClass.simpleName.lowercase() &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
}
