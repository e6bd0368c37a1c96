/*
 * Gson-mapped geometry holding a coordinate list, empty by default, and an optional type.
 */
package app.facility

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("coordinates")
    val coordinates: ArrayList<Double> = arrayListOf(),
    @SerializedName("type")
    val type: String? = null
)
