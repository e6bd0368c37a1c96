/*
 * Runs OsrmRoadManager against a local RoutingServer that answers from the routing-profiles file,
 * and checks how the replies are parsed into Road objects. Each test starts the server, points a
 * new manager's baseUrl at it, and stops the server afterwards. A path set with setServicePath
 * stays on the manager, so the second test switches profile in place and every later call uses the
 * new path.
 */
package app.routing

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.RoutingServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OsrmRoadManagerTest {
    private val server = RoutingServer(File("stubs/servers/data/routing-profiles.txt"))
    private lateinit var manager: OsrmRoadManager

    @Before
    fun start() {
        server.start()
        manager = OsrmRoadManager(RuntimeEnvironment.getApplication(), "test-agent")
        manager.baseUrl = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun carRouteIsRequestedAndParsedIntoNodesAndShape() {
        val start = GeoPoint(52.50, 13.40)
        val end = GeoPoint(52.52, 13.42)
        val road = manager.getRoad(arrayListOf(start, end))

        // Status 0 marks a parsed route. The fallbacks further down show -1 and 1 instead.
        assertEquals(0, road.mStatus)
        // North along the meridian, then east: the corner is a right turn.
        assertEquals(listOf(24, 7, 24), road.mNodes.map { it.mManeuverType })
        assertEquals("Turn right  onto Leg 1 cross ", road.mNodes[1].mInstructions)
        // The shape holds the two ends plus the corner, which sits at the start's longitude and
        // the end's latitude.
        assertEquals(3, road.mRouteHigh.size)
        assertEquals(52.52, road.mRouteHigh[1].latitude, 1e-6)
        assertEquals(13.40, road.mRouteHigh[1].longitude, 1e-6)
        // 0.02 degrees north plus 0.02 degrees east at 52.5 N, in kilometers.
        assertEquals(2.224 + 1.354, road.mLength, 0.01)
        // Duration is expected to be the length in metres divided by 13.9. For example, 3578 /
        // 13.9 gives about 257, within 1.0.
        assertEquals(road.mLength * 1000 / 13.9, road.mDuration, 1.0)
        assertEquals(1, road.mLegs.size)
        // The lengths of the nodes add up to the length of the whole road.
        assertEquals(road.mLength, road.mNodes.sumOf { it.mLength }, 1e-3)
    }

    @Test
    fun alternativesAndRefusedRoutes() {
        val points = arrayListOf(GeoPoint(52.50, 13.40), GeoPoint(52.52, 13.42))
        // When alternatives are requested, the server returns two routes. The second route's
        // corner has maneuver type 4 instead of 7.
        val roads = manager.getRoads(points, true)
        assertEquals(2, roads.size)
        assertEquals(4, roads[1].mNodes[1].mManeuverType)

        // Too far on foot: the server answers NoRoute and the caller gets the straight fallback.
        manager.setServicePath("routed-foot/route/v1/driving/")
        val far = arrayListOf(GeoPoint(52.50, 13.40), GeoPoint(53.55, 9.97))
        val refused = manager.getRoads(far, false)
        assertEquals(1, refused.size)
        assertEquals(-1, refused[0].mStatus)
        // The fallback route is exactly the requested points, in the same order.
        assertEquals(far, refused[0].mRouteHigh)

        // An unknown service path fails the request; the fallback keeps its default status.
        manager.setServicePath("routed-boat/route/v1/driving/")
        val failed = manager.getRoad(points)
        // Unlike the refused case, a failed request leaves status 1 and no nodes at all.
        assertEquals(1, failed.mStatus)
        assertTrue(failed.mNodes.isEmpty())
    }
}
