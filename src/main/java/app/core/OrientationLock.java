/*
 * Requests fixed landscape or portrait orientation on an activity, doing nothing for null,
 * finishing or destroyed activities.
 */
package app.core;

import android.app.Activity;

public abstract class OrientationLock {
    public static final void lockLandscape(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // 0 and 1 are Android's landscape and portrait screen orientation constants.
            activity.setRequestedOrientation(0);
        }
    }

    public static final void lockPortrait(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.setRequestedOrientation(1);
        }
    }
}
