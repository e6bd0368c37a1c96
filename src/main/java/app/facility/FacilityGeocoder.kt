/*
 * Looks up facilities near the centre of a bounding box through a place-search HTTP service and
 * turns the GeoJSON reply into Facility objects. searchFacilities builds the URL with
 * buildTagQuery followed by buildSearchUrl, then hands it to fetchFacilities, which performs the
 * GET request and maps each feature. A failed request gives an empty list.
 */
package app.facility

import app.core.RemoteConfig
import com.google.gson.Gson
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

object FacilityGeocoder {
    fun searchFacilities(
        mUserAgent: String,
        box: BoundingBox?,
        facilityList: List<String>,
        limit: Int,
        radiusKm: Double? = null
    ): ArrayList<Facility> {
        // The box must be non-null, because the non-null assertion throws here when it is null.
        val url = buildSearchUrl(box!!, facilityList, limit, radiusKm)
        return fetchFacilities(url, mUserAgent)
    }

    private fun buildSearchUrl(box: BoundingBox, facilityList: List<String>, limit: Int, radiusKm: Double?): String {
        return buildTagQuery(facilityList, limit).let { sb ->
            val r = radiusKm ?: box.getBoxRadiusKm()
            sb.append("&lat=${box.centerLatitude}&lon=${box.centerLongitude}&radius=$r").toString()
        }
    }

    private fun buildTagQuery(facilityList: List<String>, limit: Int): StringBuilder {
        // Each tag becomes its own osm_tag parameter. An empty list sends no tag filter. The
        // place-search address setting comes first; unset, the app's own address.
        val base = RemoteConfig.getString("place_search_api_url").ifEmpty { DefaultUrls.INSTANCE.primaryUrl() }
        val sb = StringBuilder(base).append("reverse?")
        for (tag in facilityList) {
            sb.append("&osm_tag=$tag")
        }
        // The limit goes in last; the caller then appends the position, so tags ["x","y"] with
        // limit 5 give base+"reverse?&osm_tag=x&osm_tag=y&limit=5&lat=…&lon=…&radius=…".
        return sb.append("&limit=$limit")
    }

    fun fetchFacilities(url: String, userAgent: String): ArrayList<Facility> {
        val json = try {
            HttpClient.get(url, userAgent)
        } catch (e: Exception) {
            // Any exception is only printed, so callers cannot tell a failure apart from an empty
            // result.
            println(e.toString())
            return ArrayList()
        }
        val geojson = Gson().fromJson(json, FeatureCollection::class.java)
        val result = ArrayList<Facility>()
        // GeoJSON coordinates are ordered [longitude, latitude], so index 1 becomes latitude.
        // Missing coordinates default to 0.0, and missing properties become empty strings.
        geojson?.features?.forEach { feature ->
            val outputFacility = Facility(
                type = feature.properties?.osmValue.orEmpty(),
                name = feature.properties?.name.orEmpty(),
                street = feature.properties?.street.orEmpty(),
                district = feature.properties?.district.orEmpty(),
                city = feature.properties?.city.orEmpty(),
                state = feature.properties?.state.orEmpty(),
                country = feature.properties?.country.orEmpty(),
                postcode = feature.properties?.postcode.orEmpty(),
                location = GeoPoint(feature.geometry?.coordinates?.get(1) ?: 0.0, feature.geometry?.coordinates?.get(0)?:0.0),
                osmKey = feature.properties?.osmKey.orEmpty(),
            )
            result += outputFacility
        }
        // Each parsed facility is printed to standard output before the list is returned.
        result.forEach { println(it) }
        return result
    }
}
