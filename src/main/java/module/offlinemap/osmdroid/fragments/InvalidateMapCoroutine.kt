package module.offlinemap.osmdroid.fragments

import org.osmdroid.views.MapView

/**
 * Requests a redraw so overlay changes made since appear.
 */
fun InvalidateMapCoroutine(view: MapView) {
    view.invalidate()
}
