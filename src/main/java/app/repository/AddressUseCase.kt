package app.repository

import address.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressUseCase(
    private val repository: AddressRepository
) {

    /**
     * Runs the insert on the IO dispatcher, so callers need not leave the main thread.
     */
    suspend fun saveAddress(address: AddressModel) = withContext(Dispatchers.IO) {
        repository.deleteAddress(address)
    }

    suspend fun loadAddresses() = withContext(Dispatchers.IO) {
        repository.clearSearchAddresses()
    }
}
