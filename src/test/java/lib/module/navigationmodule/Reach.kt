package lib.module.navigationmodule

import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * What a finger needs before it taps [view]: the view is shown, the parent that scrolls brings it
 * onto the window, and then all of it is on the screen, at least 24 dp each way.
 */
fun assertReachable(view: View) {
    val name = if (view.id == View.NO_ID) "$view" else view.resources.getResourceEntryName(view.id)
    assertTrue("$name shown", view.isShown)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val shown = Rect()
    val least = 24 * view.resources.displayMetrics.density
    assertTrue("$name on the screen, a finger's size", view.getGlobalVisibleRect(shown) &&
        shown.width() == view.width && shown.height() == view.height && view.width >= least && view.height >= least)
}
