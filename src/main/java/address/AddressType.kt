package address

/**
 * Kind of a saved address; stored in addresses_table.address_type as the constant's name.
 */
enum class AddressType {
    HOME,
    SEARCH,
    NORMAL
}
