package host

import com.helper.ads.library.core.utils.ConfigKeys

/**
 * An activity that hosts the radar screens and carries the ad configuration keys its caller gave.
 */
interface RadarHostActivity {
    var keys: ConfigKeys?
}
