/*
 * Displays an osmdroid info window for one Facility, showing its first category and its
 * description. The route button passes the facility to onRouteClicked, and the back image closes
 * the window.
 */
package app.navigation3

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.facility.Facility
import org.osmdroid.views.overlay.infowindow.InfoWindow as BaseInfoWindow
import app.navigation.R
import org.osmdroid.views.MapView

class NavInfoWindow(
    view: MapView,
    val poi: Facility,
    val onRouteClicked: (Facility) -> Unit,
) :
    BaseInfoWindow(R.layout.navigation_module_layout_info_window, view) {

    override fun onClose() {
    }

    override fun onOpen(item: Any?) {
        with(mView) {
            // substringBefore returns the whole string when there is no comma; for example,
            // "cafe,food" shows "cafe".
            findViewById<TextView>(R.id.txt_title).text = poi.categories.substringBefore(",")
            val desc = findViewById<TextView>(R.id.txt_desc)
            val btnRoute = findViewById<Button>(R.id.btn_route)
            val btnBack = findViewById<ImageView>(R.id.img_back)

            desc.text = poi.description

            // Listeners are attached again each time the window opens, replacing any earlier ones
            // on the same views.
            btnRoute.setOnClickListener{ onRouteButtonClicked(it) }
            btnBack.setOnClickListener{ onBackClicked(it) }
        }
    }

    private fun onRouteButtonClicked(it: View) {
        onRouteClicked(poi)
    }

    private fun onBackClicked(it: View) {
        close()
    }
}
