/*
 * Gson mapping for a feature's properties: OSM identifiers, type, key and value, a name, and
 * address parts from street up to country.
 */
package app.facility

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class Properties(
    @SerializedName("osm_id")
    val osmId: Long? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("countrycode")
    val countrycode: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("osm_type")
    val osmType: String? = null,
    @SerializedName("osm_key")
    val osmKey: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("osm_value")
    val osmValue: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("state")
    val state: String? = null
)
