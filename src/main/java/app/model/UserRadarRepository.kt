/*
 * Suspend wrapper over UserRadarDao. Insert builds a fresh row from the coordinates by name, so
 * the id is generated and the timestamp is the current time.
 */
package app.model

import app.dao.UserRadarDao

class UserRadarRepository(
    private val userRadarDao: UserRadarDao
) {

    suspend fun deleteUserRadar(id: Long) {
        userRadarDao.deleteById(id)
    }
    suspend fun getAllUserRadars() = userRadarDao.getAll()
    suspend fun insertUserRadar(
        lat: Double,
        lng: Double
    ) = userRadarDao.insert(
        UserRadarLocal(latitude = lat, longitude = lng)
    )

}
