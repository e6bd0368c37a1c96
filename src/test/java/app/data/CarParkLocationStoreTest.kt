/*
 * Robolectric test of the car park store round trip, run inside runBlocking. Loading before any
 * save gives null. Saving a point returns true, and loading it back matches within 1e-5 degrees.
 * Saving null returns false but still clears the stored point.
 */
package app.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarParkLocationStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun carParkIsSavedLoadedAndCleared() = runBlocking {
        assertNull(loadCarParkLocation(context))
        assertTrue(saveCarParkLocation(context, GeoPoint(52.520008, 13.404954)))
        val loaded = loadCarParkLocation(context)!!
        assertEquals(52.520008, loaded.latitude, 1e-5)
        assertEquals(13.404954, loaded.longitude, 1e-5)

        // The false result and the null load that follows together show that a null save clears
        // the point.
        assertFalse(saveCarParkLocation(context, null))
        assertNull(loadCarParkLocation(context))
    }
}
