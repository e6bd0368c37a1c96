package app.model

import com.library.baseradar.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadarDatabaseTest {

    @Test
    fun nearestRadarsComeFromTheAssetDatabase() = runBlocking {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val repository = RadarRepository(db.getScanDao())
        // Callers pass the longitude first: it is compared with the X column.
        val radars = repository.getRadarsInArea(28.9784, 41.0082)
        // Five at most, nearest first; row 6 lies closer than row 2 but has no speed limit.
        assertEquals(listOf(1L, 2L, 4L, 3L, 5L), radars.map { it.id })
        assertEquals(50, radars[0].speed)
        assertEquals(41.0082, radars[0].latitude!!, 1e-9)
    }
}
