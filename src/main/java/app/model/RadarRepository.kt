/*
 * Returns the DAO's nearest radar fixes, passing longitude before latitude unchanged.
 */
package app.model

import app.dao.RadarDao

class RadarRepository(
    private val radarDao: RadarDao
) {

    suspend fun getRadarsInArea(
        lng: Double,
        lat: Double
    ): List<LocationFix> = radarDao.findNearest(
        lng,
        lat
    )

}
