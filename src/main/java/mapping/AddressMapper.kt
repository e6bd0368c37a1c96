/*
 * Copies the same seven fields positionally between AddressModel and the Address entity. A null
 * input gives null, and the model's lat becomes the entity's latitude and back.
 */
package mapping

import address.AddressModel
import entities.Address

/**
 * Converts between the screens' AddressModel and the addresses_table row.
 */
object AddressMapper {

    fun toEntity(model: AddressModel?): Address? = model?.let {
        Address(it.id, it.title, it.address, it.lat, it.longitude, it.addressType, it.adminArea)
    }

    fun toModel(entity: Address?): AddressModel? = entity?.let {
        AddressModel(it.id, it.title, it.address, it.latitude, it.longitude, it.addressType, it.adminArea)
    }
}
