/*
 * Wraps address repository queries so that each suspend method runs its lookup on Dispatchers.IO,
 * and hasAddressAt builds on getAddressAt, turning a null location result into false.
 */
package app.repository

import address.AddressType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationUseCase(
    private val repository: AddressRepository
) {
    suspend fun hasAddressAt(lat: Double, lng: Double) = withContext(Dispatchers.IO) {
        // Any non-null result counts, even one holding nothing.
        getAddressAt(lat, lng) != null
    }

    suspend fun getAddressAt(lat: Double, lng: Double) = withContext(Dispatchers.IO) {
        repository.getAddressByLocation(lat, lng)
    }

    suspend fun hasAnyAddress() = withContext(Dispatchers.IO) {
        repository.hasAddress()
    }

    suspend fun loadByType(addressType: AddressType) = withContext(Dispatchers.IO) {
        repository.getAddressesByType(addressType)
    }

    /**
     * Not suspend and not moved to IO, so the repository's return value is passed straight through
     * to the caller.
     */
    fun observeType(addressType: AddressType) = repository.observeAddresses(addressType)

    fun observeAll() = repository.observeSavedAddresses()
}
