package radardb.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import radardb.dao.RadarPointDao
import trip.TripLocation

/**
 * Speed cameras for the navigation screen, read on the IO dispatcher.
 */
class RadarPointRepository(private val radarPointDao: RadarPointDao) {

    suspend fun findNearby(latitude: Double, longitude: Double, limit: Int): List<TripLocation> =
        withContext(Dispatchers.IO) { radarPointDao.findNearby(latitude, longitude, limit) }
}
