/*
 * Robolectric test of location permission checks. A requester taken from the activity and an
 * activity listener registered for the location permission both see three checks, and the test
 * compares the results from the requester's callback with those the listener received. The
 * listener is registered after create, before the scenario is started and resumed.
 */
package app.permission

import android.Manifest
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionControllerTest {

    @Test
    fun locationStateReachesItsListenerOnlyWhenItChanges() {
        // Only created here; start and resume come after the listener is registered.
        val scenario = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = scenario.get()
        val controller = activity.permissionRequesterForActivity()
        val seen = mutableListOf<PermissionResult>()
        activity.registerActivityListener {
            forPermission(Permissions.LocationPermission())
            onResult { _, result -> seen += result }
        }
        scenario.start().resume()
        val callbackResults = mutableListOf<PermissionResult>()

        // Not granted and no rationale due: a permanent denial.
        controller.run { activity.checkPermissionInActivity(Permissions.LocationPermission()) { callbackResults += it } }
        // Idling runs the posted result delivery before the next check.
        shadowOf(activity.mainLooper).idle()
        // The same denial again is not delivered a second time.
        controller.run { activity.checkPermissionInActivity(Permissions.LocationPermission()) { callbackResults += it } }
        shadowOf(activity.mainLooper).idle()

        // Grants fine location through the shadow application, so the third check finds the
        // permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.run { activity.checkPermissionInActivity(Permissions.LocationPermission()) { callbackResults += it } }
        shadowOf(activity.mainLooper).idle()

        // The check callback receives every result, including the repeated denial.
        assertEquals(listOf(PermissionResult.Denied(true), PermissionResult.Denied(true), PermissionResult.Granted.instance), callbackResults)
        // The listener receives only changes, so the repeated denial is missing here.
        assertEquals(listOf(PermissionResult.Denied(true), PermissionResult.Granted.instance), seen)
    }
}
