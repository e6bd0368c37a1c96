/*
 * Implements the address repository on top of an AddressDao, converting between stored entities
 * and AddressModel through AddressMapper. Each suspend operation switches to the IO dispatcher
 * before touching the DAO. The observe methods instead return DAO flows that are mapped to models
 * as each list is emitted. Entities the mapper turns into null are dropped from lists, and a save
 * whose mapping yields null reports failure.
 */
package app.data

import address.AddressModel
import app.address.dao.AddressDao
import entities.Address as AddressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mapping.AddressMapper
import address.AddressType

class AddressRepository(private val addressesDao: AddressDao) : app.repository.AddressRepository {

  override suspend fun saveAddress(address: AddressModel): Boolean = withContext(Dispatchers.IO) {
    val entity = AddressMapper.toEntity(address)
    // Short-circuits, so nothing is inserted when mapping yields null; an insert result of -1 also
    // makes the save return false.
    entity != null && addressesDao.insertAddress(entity) != -1L
  }

  override suspend fun getAddressByLocation(lat: Double, lon: Double): AddressModel? = withContext(
      Dispatchers.IO
  ) { AddressMapper.toModel(addressesDao.getAddressByLocation(lat, lon)) }

  override suspend fun deleteAddress(address: AddressModel) = withContext(Dispatchers.IO) {
    // Deletes by id alone, widening the model's id to Long, so the model's other fields play no
    // part.
    addressesDao.deleteAddressById(address.id.toLong())
  }

  override suspend fun hasAddress(): Boolean = withContext(Dispatchers.IO) {
    // True whenever the DAO returns a first address; no type is checked here.
    addressesDao.getFirstAddress() != null
  }

  override suspend fun clearSearchAddresses() = withContext(Dispatchers.IO) {
    addressesDao.deleteAddressesByType(AddressType.SEARCH)
  }

  override suspend fun getAddressesByType(addressType: AddressType): List<AddressModel> =
      withContext(Dispatchers.IO) {
        // Entities that map to null are filtered out, so the list can be shorter than the stored
        // rows.
        addressesDao.getAddressesByType(addressType).map { AddressMapper.toModel(it) }.filterNotNull()
      }

  /** Flow of addresses of the given type, mapped to models. */
  override fun observeAddresses(addressType: AddressType): Flow<List<AddressModel>> {
    return addressesDao.observeAddressesByType(addressType).mapListToAddress()
  }

  /** Flow of addresses from the DAO's default type filter, mapped to models. */
  override fun observeSavedAddresses(): Flow<List<AddressModel>> {
    return AddressDao.observeAddressesByTypesWithDefaults(addressesDao, null, null, 3, null).mapListToAddress()
  }

    private fun Flow<List<AddressEntity>>.mapListToAddress() : Flow<List<AddressModel>> = map { addresses ->
      addresses.map { entity -> AddressMapper.toModel(entity) }.filterNotNull()
    }
}
