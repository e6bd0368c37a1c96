/*
 * Gson-mapped feature record with type, geometry and properties. It has defaults for every
 * parameter, so Kotlin gives it a no-arg constructor, and absent keys keep empty instances.
 */
package app.facility

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("geometry")
    val geometry: Geometry? = Geometry(),
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("properties")
    val properties: Properties? = Properties()
)
