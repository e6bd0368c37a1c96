package adunit

import android.app.Activity
import com.helper.ads.library.core.utils.CoreSharedPreferences

/** Makes the stored ad settings (purchase flag, counters) readable before a screen builds its ads. */
object AdUnitResolver {
    fun resolve(activity: Activity) {
        CoreSharedPreferences.tryInit(activity)
    }
}
