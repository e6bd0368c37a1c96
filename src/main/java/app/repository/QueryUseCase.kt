package app.repository

import address.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryUseCase(
    private val repository: AddressRepository
) {
    /**
     * Runs the save on the IO dispatcher and returns its result unchanged.
     */
    suspend fun saveAddress(address: AddressModel) = withContext(Dispatchers.IO) {
        repository.saveAddress(address)
    }
}
