/*
 * Creates controllers wired to an Activity Result permission launcher for fragments and
 * activities, and registers state listeners against the matching lifecycle owner.
 */
package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/* ----------------------------------------------------------
 *  Creating a controller bound to a permission result launcher
 * ---------------------------------------------------------- */

fun Fragment.permissionRequesterForFragment(): PermissionController {
    // One pending slot is shared by the controller's requestHandler and the launcher's callback. A
    // second request made before a result arrives replaces the first handler, and clearing the
    // slot after delivery makes each handler run at most once.
    var pendingCallback: ((Boolean) -> Unit)? = null
    // registerForActivityResult must be called before the component reaches STARTED, so these
    // factories have to run during initialization or onCreate.
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pendingCallback?.invoke(granted)
        pendingCallback = null
    }
    return PermissionController(
        request = launcher,
        requestHandler = { pendingCallback = it },
    )
}

fun ComponentActivity.permissionRequesterForActivity(): PermissionController {
    var pendingCallback: ((Boolean) -> Unit)? = null
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pendingCallback?.invoke(granted)
        pendingCallback = null
    }
    return PermissionController(
        request = launcher,
        requestHandler = { pendingCallback = it },
    )
}

/* ----------------------------------------------------------
 *  Listener registration extensions.
 * ---------------------------------------------------------- */

fun Fragment.registerFragmentListener(
    block: PermissionListener.ListenerBuilder.() -> Unit,
): PermissionListener.ListenerHandle =
    PermissionController.createListener(viewLifecycleOwner, block)

/**
 * Activity listeners follow the activity's own lifecycle, whereas the fragment variant uses
 * viewLifecycleOwner and so needs the fragment's view to exist.
 */
fun ComponentActivity.registerActivityListener(
    block: PermissionListener.ListenerBuilder.() -> Unit,
): PermissionListener.ListenerHandle =
    PermissionController.createListener(this, block)
