/*
 * Passes nearest-camera lookups straight to RadarPointRepository, which moves them onto the IO
 * dispatcher.
 */
package radardb.usecase

import radardb.repository.RadarPointRepository

class RadarPointUseCase(private val repository: RadarPointRepository) {

    suspend fun findNearby(latitude: Double, longitude: Double, limit: Int) =
        repository.findNearby(latitude, longitude, limit)
}
