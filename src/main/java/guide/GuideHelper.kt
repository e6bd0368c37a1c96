package guide

import android.app.Activity
import app.core.OrientationLock

/** The per-activity hook the app's own screens run first in onCreate: they show in portrait. */
object GuideHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        OrientationLock.lockPortrait(activity)
    }
}
