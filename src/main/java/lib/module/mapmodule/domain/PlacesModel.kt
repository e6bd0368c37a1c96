/*
 * Holds one saved place with coordinates and a creation time, and converts it to an osmdroid
 * GeoPoint or to shareable text. Its DiffUtil callback lets list adapters match items by id and
 * detect changes by comparing data-class hash codes.
 */
package lib.module.mapmodule.domain

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import org.osmdroid.util.GeoPoint
import java.util.Calendar

@Keep
data class PlacesModel(
    val id: Int = 0,
    var name: String?,
    var address: String?,
    var latitude: Double,
    var longitude: Double,
    var date: Long = Calendar.getInstance().timeInMillis,
) {

    fun toGeopoint(): GeoPoint {
        return GeoPoint(latitude, longitude)
    }

    /**
     * Builds the name, a blank line, the address, a maps link for the coordinates and a store link
     * for packageName. A null name or address is written as the text "null".
     */
    fun toShareText(packageName: String): String {
        return StringBuilder().apply {
            append(name)
            appendLine()
            appendLine()
            appendLine(address)
            appendLine()
            appendLine("http://maps.google.com/maps?q=${latitude},${longitude}&iwloc=A")
            appendLine()
            append("https://play.google.com/store/apps/details?id=${packageName}")
        }.toString()
    }

    companion object {

        val callback = object : DiffUtil.ItemCallback<PlacesModel>() {
            override fun areItemsTheSame(
                oldItem: PlacesModel,
                newItem: PlacesModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PlacesModel,
                newItem: PlacesModel
            ): Boolean {
                // Data-class hash codes cover all six constructor properties, so a change to any
                // field, even date, counts as changed content.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }

    }

}
