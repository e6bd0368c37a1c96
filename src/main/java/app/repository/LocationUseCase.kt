package app.repository

import address.AddressType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationUseCase(
    private val repository: AddressRepository
) {
    suspend fun isNearby(lat: Double, lng: Double) = withContext(Dispatchers.IO) {
        // Any non-null result counts as nearby, even one holding nothing.
        findRoutes(lat, lng) != null
    }

    suspend fun findRoutes(lat: Double, lng: Double) = withContext(Dispatchers.IO) {
        repository.getAddressByLocation(lat, lng)
    }

    suspend fun loadRoutes() = withContext(Dispatchers.IO) {
        repository.hasAddress()
    }

    suspend fun loadByType(addressType: AddressType) = withContext(Dispatchers.IO) {
        repository.getAddressesByType(addressType)
    }

    /**
     * Not suspending and not moved to IO; the repository's stream is passed through as is.
     */
    fun observeType(addressType: AddressType) = repository.observeAddresses(addressType)

    fun observeAll() = repository.observeSearchAddresses()
}
