package tutorial

import androidx.annotation.StringRes
import com.norvedex.radar.trafficappfordriving.R

/** The modules a home tutorial can explain; sent to HomeTutorialActivity by ordinal. */
enum class ModuleInfo(@StringRes val title: Int) {
    TEST_QUESTIONS(R.string.notif_test_questions_title),
    HEAD_UP_DISPLAY(R.string.notif_hud_title),
    SATELLITE(R.string.notif_satellite_title),
    OFFLINE_MAPS(R.string.notif_offline_maps_title),
    RADAR_DETECTOR(R.string.notif_radar_detector_title),
    TRAFFIC_SIGNS(R.string.notif_traffic_signs_title),
}
