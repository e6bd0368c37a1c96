package app.repository

import address.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressUseCase(
    private val repository: AddressRepository
) {

    /**
     * Runs the delete on the IO dispatcher, so callers need not leave the main thread.
     */
    suspend fun deleteAddress(address: AddressModel) = withContext(Dispatchers.IO) {
        repository.deleteAddress(address)
    }

    suspend fun clearSearchAddresses() = withContext(Dispatchers.IO) {
        repository.clearSearchAddresses()
    }
}
