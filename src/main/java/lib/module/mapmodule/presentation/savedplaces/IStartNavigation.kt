package lib.module.mapmodule.presentation.savedplaces

import android.app.Activity
import com.helper.ads.library.core.utils.ConfigKeys
import org.osmdroid.util.GeoPoint

/**
 * Implemented by the application: opens the navigation screen towards a point.
 */
interface IStartNavigation {
    fun startNavigation(activity: Activity, configKeys: ConfigKeys?, target: GeoPoint)
}
