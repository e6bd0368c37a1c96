/*
 * Tests FacilityGeocoder.fetchFacilities against a local place search server that serves rows from
 * a CSV file. start and stop run around each test, so every test has its own running server. The
 * query string carries the tag, the limit, the position and the radius. Each answer comes back as
 * facilities holding a name, a type, address parts and a location.
 */
package app.facility

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.robolectric.RobolectricTestRunner
import servers.PlaceSearchServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FacilityGeocoderTest {
    private val server = PlaceSearchServer(File("stubs/servers/data/places.csv"))

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun nearbyPlacesAreParsedNearestFirst() {
        // Asks for amenity:fuel places within radius 10 of the given point, five at most.
        val url = server.baseUrl() + "reverse?&osm_tag=amenity:fuel&limit=5&lat=52.52&lon=13.405&radius=10"
        val found = FacilityGeocoder.fetchFacilities(url, "test-agent")

        // Only the places in range come back, and in this order, nearest first.
        assertEquals(listOf("Central Fuel", "East Fuel"), found.map { it.name })
        val first = found[0]
        assertEquals("fuel", first.type)
        assertEquals("amenity", first.osmKey)
        assertEquals("Alexanderstrasse", first.street)
        assertEquals("Berlin", first.city)
        assertEquals("10178", first.postcode)
        // GeoJSON gives longitude first; the facility keeps latitude and longitude apart.
        assertEquals(52.5205, first.location.latitude, 1e-9)
        assertEquals(13.4095, first.location.longitude, 1e-9)
        // Berlin's box does not hold the Hamburg station.
        val berlin = BoundingBox(52.6, 13.5, 52.4, 13.3)
        assertTrue(found.all { berlin.isStationInBox(it) })
    }

    @Test
    fun failedRequestsAndEmptyAnswersGiveNoPlaces() {
        // A path the server does not know makes the request fail, and fetchFacilities gives an
        // empty list rather than throwing.
        assertTrue(FacilityGeocoder.fetchFacilities(server.baseUrl() + "unknown", "test-agent").isEmpty())
        // Radius 1 around latitude 0, longitude 0 has no places in range, so the answer is empty.
        val far = server.baseUrl() + "reverse?&osm_tag=amenity:fuel&limit=5&lat=0.0&lon=0.0&radius=1"
        assertTrue(FacilityGeocoder.fetchFacilities(far, "test-agent").isEmpty())
    }
}
