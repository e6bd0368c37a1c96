/*
 * Represents one search history entry with the same fields as a saved place. It converts its
 * coordinates to a GeoPoint and provides a DiffUtil callback that matches entries by id.
 */
package lib.module.mapmodule.domain

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import org.osmdroid.util.GeoPoint
import java.util.Calendar

@Keep
data class SearchHistoryModel(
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

    companion object {
        val callback = object : DiffUtil.ItemCallback<SearchHistoryModel>() {
            override fun areItemsTheSame(
                oldItem: SearchHistoryModel,
                newItem: SearchHistoryModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SearchHistoryModel,
                newItem: SearchHistoryModel
            ): Boolean {
                // Every constructor property feeds the data-class hash code, so a new date or name
                // marks the entry's content as different.
                return oldItem.hashCode() == newItem.hashCode()
            }

        }
    }

}
