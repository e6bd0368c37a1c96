package app.map

import address.ChipItem
import android.graphics.drawable.Drawable
import app.navigation.R
import org.osmdroid.views.MapView

fun MapView.getPoiIcon(poiCategoryModel: ChipItem): Drawable? {
    return Z1.b_2.getDrawable(context, poiCategoryModel.icon)
}
/**
 * Same lookup as getPoiIcon, with a fixed radar pin resource.
 */
fun MapView.getRadarIcon() = Z1.b_2.getDrawable(context, R.drawable.navigation_module_pin_radar)
