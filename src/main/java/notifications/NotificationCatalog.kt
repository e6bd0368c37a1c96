/*
 * Builds the ten notification entries from hard-coded ids, string resources and module keys,
 * taking read state from ReadStateStore. Each call reads preferences once and returns new
 * NotificationItem objects. A later markRead is therefore reflected only after buildNotifications
 * runs again. These ids must match the ones passed to ReadStateStore.markRead and checked by
 * countUnread.
 */
package notifications

import android.content.Context
import com.norvedex.radar.trafficappfordriving.R

// Fixed list of notifications, each marked read if its id is stored in ReadStateStore.
object NotificationCatalog {

    /**
     * Each entry repeats its id in its contains check. If the two strings differ, that entry's
     * isRead follows the other id.
     */
    fun buildNotifications(context: Context): List<NotificationItem> {
        // One read set is shared by all ten checks. For example, with only notif_hud stored, the
        // third entry has isRead true and the other nine false.
        val readIds = ReadStateStore.getReadIds(context)
        return listOf(
            NotificationItem("notif_test_questions",    R.string.notif_test_questions_title,      R.string.notif_test_questions_description,      "test_questions",    readIds.contains("notif_test_questions")),
            NotificationItem("notif_how_to_drive",      R.string.notif_how_to_drive_title,        R.string.notif_how_to_drive_description,        "how_to_drive",      readIds.contains("notif_how_to_drive")),
            NotificationItem("notif_hud",               R.string.notif_hud_title,                 R.string.notif_hud_description,                 "hud",               readIds.contains("notif_hud")),
            NotificationItem("notif_satellite",         R.string.notif_satellite_title,           R.string.notif_satellite_description,           "satellite",         readIds.contains("notif_satellite")),
            NotificationItem("notif_offline_maps",      R.string.notif_offline_maps_title,        R.string.notif_offline_maps_description,        "offline_maps",      readIds.contains("notif_offline_maps")),
            NotificationItem("notif_radar_detector",    R.string.notif_radar_detector_title,      R.string.notif_radar_detector_description,      "radar_detector",    readIds.contains("notif_radar_detector")),
            NotificationItem("notif_traffic_signs",     R.string.notif_traffic_signs_title,       R.string.notif_traffic_signs_description,       "traffic_signs",     readIds.contains("notif_traffic_signs")),
            NotificationItem("notif_driving_guideline", R.string.notif_driving_guideline_title,   R.string.notif_driving_guideline_description,   "driving_guideline", readIds.contains("notif_driving_guideline")),
            NotificationItem("notif_useful_info",       R.string.notif_useful_info_title,         R.string.notif_useful_info_description,         "useful_info",       readIds.contains("notif_useful_info")),
            NotificationItem("notif_car_controls",      R.string.notif_car_controls_title,        R.string.notif_car_controls_description,        "car_controls",      readIds.contains("notif_car_controls"))
        )
    }
}
