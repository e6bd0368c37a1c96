/*
 * Supplies tutorial content: a remotely configured choice of promoted apps, and mood labels, names
 * and icons looked up by a mood position. All three mood lookups share positions 0 to 7, and any
 * other position throws IndexOutOfBoundsException from the list access. The lists are rebuilt on
 * every call.
 */
package com.renridor.helper.library.tutorial

import app.core.RemoteConfig
import app.rating.R
import android.content.Context
import android.content.res.Resources

internal object TutorialResources {
    fun getPromotedApps(): List<PromotedApp> {
        val listPairs = listOf(
            PromotedApp(
                appName = R.string.renridor_app_hair_cut_prank,
                appIcon = R.mipmap.naz_app_hair_cut,
                packageName = "com.funny.hairclipper.jokeappforfun",
            ),
            PromotedApp(
                appName = R.string.renridor_app_prayer_time_string,
                appIcon = R.mipmap.naz_app_prayer_times,
                packageName = "com.prayertimes.qiblafinder.formuslim",
            ),
            PromotedApp(
                appName = R.string.renridor_app_road_to_drive,
                appIcon = R.mipmap.naz_app_road_to_drive,
                packageName = "com.norvedex.radar.trafficappfordriving",
            ),
            PromotedApp(
                appName = R.string.renridor_app_voice_translator,
                appIcon = R.mipmap.naz_app_voice_translate,
                packageName = "com.translate.translator.languageappforspeaking",
            ),
            PromotedApp(
                appName = R.string.renridor_app_alarm,
                appIcon = R.mipmap.naz_app_alarm,
                packageName = "com.alarm.alarmsounds.alarmappforwakeup",
            ),
            PromotedApp(
                appName = R.string.renridor_app_messanger,
                appIcon = R.mipmap.naz_app_messanger,
                packageName = "com.social.privatechat.messengerforchat",
            ),
        )

        // The remote string is read as index digits into listPairs, one app per digit.
        val remoteOrder = RemoteConfig.remember("naz_promoted_apps")
        // Four index digits; falls back to "0123" when the length is wrong or an index is out of range.
        val order = if (remoteOrder.isNotEmpty() && remoteOrder.length == 4) {
            // Any character that is not a decimal digit, as in "01a3", also falls back.
            if (remoteOrder.any { it !in '0'..'9' || it.digitToInt() >= listPairs.size }) "0123" else remoteOrder
        } else {
            "0123"
        }
        // Digits become indices, and toSet() drops duplicates while keeping their first order, so
        // "1123" gives three apps (1, 2, 3). Because the result is then shuffled, the string
        // chooses which apps appear, not their order. The default "0123" picks the first four of
        // the six apps.
        return order
            .map { it.digitToInt() }
            .toSet()
            .map { listPairs[it] }
            .shuffled()
    }

    fun getMoodLabelParts(position: Int, resources: Resources): Pair<String, String> {
        // A label is picked at random on every call, so repeated calls may return different text;
        // an empty string array makes random() throw NoSuchElementException.
        val randomLabel = getMoodArray(position, resources).random()

        // A label is split only at a single hyphen: "Great-day" gives ("Great", "day") and
        // "Great-" gives ("Great", ""), while "a-b-c" has three parts and comes back whole with an
        // empty second part.
        return if (randomLabel.contains("-")) {
            val parts = randomLabel.split("-")

            if (parts.size == 2) {
                parts[0] to parts[1]
            } else {
                randomLabel to ""
            }
        } else {
            randomLabel to ""
        }
    }

    private fun getMoodArray(position: Int, resources: Resources): Array<String> {
        // Positions 0 and 2 both use happy_arr, so position 2 shows happy labels even though
        // getMoodName names it hopeful.
        val arrayIds = listOf(
            R.array.happy_arr,
            R.array.lively_arr,
            R.array.happy_arr,
            R.array.calm_arr,
            R.array.not_bad_arr,
            R.array.tried_arr,
            R.array.sad_arr,
            R.array.anxious_arr,
        )

        return resources.getStringArray(arrayIds[position])
    }

    /**
     * The names follow the same position order as the icons in getMoodIconRes.
     */
    fun getMoodName(context: Context, position: Int): String {
        val moodArray = listOf(
            context.getString(R.string.str_happy),
            context.getString(R.string.str_lively),
            context.getString(R.string.str_hopeful),
            context.getString(R.string.str_calm),
            context.getString(R.string.str_not_bad),
            context.getString(R.string.str_tired),
            context.getString(R.string.str_sad),
            context.getString(R.string.str_anxinous),
        )
        return moodArray[position]
    }

    fun getMoodIconRes(position: Int): Int {
        val moodIcons = listOf(
            R.drawable.naz_btn_happy_s,
            R.drawable.naz_btn_lovely_l,
            R.drawable.naz_btn_hopeful_l,
            R.drawable.naz_btn_calm_l,
            R.drawable.naz_btn_notbad_l,
            R.drawable.naz_btn_tired_l,
            R.drawable.naz_btn_sad_l,
            R.drawable.naz_btn_anxious_l,
        )

        return moodIcons[position]
    }

    /**
     * appName and appIcon are resource ids, a string and a mipmap, to resolve against a Context.
     */
    data class PromotedApp(
        val appName: Int,
        val appIcon: Int,
        val packageName: String,
    )
}
