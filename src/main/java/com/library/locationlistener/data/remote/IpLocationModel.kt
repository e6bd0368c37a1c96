/*
 * Holds an IP geolocation JSON response parsed with Gson, where each SerializedName maps a JSON
 * key to a property. The "as" key is a Kotlin keyword, so it maps to a differently named field.
 */
package com.library.locationlistener.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * lat and lon are non-null with no default, so direct construction must supply them, while every
 * other field defaults to null.
 */
@Keep
data class IpLocationModel(
    @SerializedName("as")
    var ass: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("isp")
    var isp: String? = null,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lon")
    var lon: Double,
    @SerializedName("org")
    var org: String? = null,
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("regionName")
    var regionName: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("zip")
    var zip: String? = null
)
