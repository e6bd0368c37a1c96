/*
 * MapView extensions that load drawables through the map's context: one from the chip item's icon
 * resource, one fixed radar pin.
 */
package app.map

import address.ChipItem
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.navigation.R
import org.osmdroid.views.MapView

fun MapView.getPoiIcon(poiCategoryModel: ChipItem): Drawable? {
    return ContextCompat.getDrawable(context, poiCategoryModel.icon)
}
fun MapView.getRadarIcon() = ContextCompat.getDrawable(context, R.drawable.navigation_module_pin_radar)
