package app.repository

import address.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryUseCase(
    private val repository: AddressRepository
) {
    /**
     * Runs the query on the IO dispatcher and returns its result unchanged.
     */
    suspend fun runQuery(address: AddressModel) = withContext(Dispatchers.IO) {
        repository.saveAddress(address)
    }
}
