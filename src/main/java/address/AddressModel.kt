/*
 * Holds one saved address (optional title, coordinates, type and admin area) and turns it into a
 * display title, with equality and hashing over all seven fields. The companion DiffUtil callback
 * treats two items as the same entry when id and address both match. It treats them as unchanged
 * when their hash codes match, so hashCode decides list updates. Most fields are var, so changing
 * an item after handing it to a list changes its hash and therefore what the diff reports.
 */
package address

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.navigation.StringIds

class AddressModel(
    var id: Int,
    var title: String?,
    val address: String?,
    var lat: Double?,
    var longitude: Double?,
    var addressType: AddressType?,
    var adminArea: String?,
) {

    /**
     * A HOME type always shows the home string resource, even when a title is set. For example,
     * title "Gym" with type HOME still shows the home label. Other types use the title, or the
     * generic address string when the title is null.
     */
    fun getDisplayTitle(context: Context): String {
        return when {
            addressType == AddressType.HOME -> context.getString(StringIds.navigation_module_home)
            else -> title ?: context.getString(StringIds.navigation_module_address)
        }
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AddressModel>() {
            override fun areItemsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
                // Both id and address must match, so an entry whose address text changes is
                // reported as a removal plus an insertion, not an in-place change.
                return oldItem.address == newItem.address && oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
                // The content check relies on hashCode, which covers the same seven fields that
                // equals compares.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (address != other.address) return false
        if (lat != other.lat) return false
        if (longitude != other.longitude) return false
        if (addressType != other.addressType) return false
        if (adminArea != other.adminArea) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold, with each null field adding 0, so it stays in step
        // with equals field for field.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (addressType?.hashCode() ?: 0)
        result = 31 * result + (adminArea?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressModel(id=$id, title=$title, address=$address, lat=$lat, long=$longitude, addressType=$addressType, adminArea=$adminArea)"
    }
}
