/*
 * Maps a two-letter country code to its flag drawable id, returning null for any code outside the
 * ten listed, including an empty one.
 */
package db

import androidx.annotation.DrawableRes
import com.norvedex.radar.trafficappfordriving.R

@DrawableRes
fun String.flagForCountry(): Int? = when (this) {
    "US" -> R.drawable.ic_flag_us
    "GB" -> R.drawable.ic_flag_gb
    "BR" -> R.drawable.ic_flag_br
    "RU" -> R.drawable.ic_flag_ru
    "FR" -> R.drawable.ic_flag_fr
    "DE" -> R.drawable.ic_flag_de
    "ES" -> R.drawable.ic_flag_es
    "SA" -> R.drawable.ic_flag_sa
    "IN" -> R.drawable.ic_flag_in
    "PT" -> R.drawable.ic_flag_pt
    else -> null
}
