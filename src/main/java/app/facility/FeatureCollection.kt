/*
 * Gson-mapped list of features plus a type string; the list defaults to empty.
 */
package app.facility

import com.google.gson.annotations.SerializedName

data class FeatureCollection(
    @SerializedName("features")
    val features: ArrayList<Feature> = arrayListOf(),
    @SerializedName("type")
    val type: String? = null
)
