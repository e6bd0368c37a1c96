package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/** A permission the system dialog can grant at run time, with the rationale checks that go with it. */
interface PermissionSpec2 : PermissionSpec {
    fun shouldShowRationale(activity: ComponentActivity): Boolean

    fun shouldShowRationale(fragment: Fragment): Boolean

    /** Opens the system dialog through [request]. */
    fun requestPermission(request: ActivityResultLauncher<String>): Boolean
}
