/*
 * The suspend functions do one-off reads and writes; the Flow functions return streams of address
 * lists, either for one AddressType or for the saved ones.
 */
package app.repository

import address.AddressModel
import address.AddressType
import kotlinx.coroutines.flow.Flow

/**
 * The saved-address store the navigation use cases work on (implemented by
 * app.data.AddressRepository over AddressDao).
 */
interface AddressRepository {

    suspend fun saveAddress(address: AddressModel): Boolean

    /**
     * Matches by coordinates; null when no address is found.
     */
    suspend fun getAddressByLocation(lat: Double, lon: Double): AddressModel?

    suspend fun deleteAddress(address: AddressModel): Int

    suspend fun hasAddress(): Boolean

    suspend fun clearSearchAddresses(): Int

    suspend fun getAddressesByType(addressType: AddressType): List<AddressModel>

    fun observeAddresses(addressType: AddressType): Flow<List<AddressModel>>

    fun observeSavedAddresses(): Flow<List<AddressModel>>
}
