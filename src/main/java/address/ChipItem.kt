/*
 * Each constant carries a label string id, an icon drawable and its tag filters. No constant
 * overrides isNearbySearch, so every one of them is a nearby search. List adapters compare chips
 * through diffCallback.
 */
package address

import androidx.recyclerview.widget.DiffUtil
import app.navigation.NavigationModuleDrawables
import app.navigation.StringIds

/**
 * The place categories offered as chips over the map (label a string id); tags are the place-search server's
 * osm_tag filters. isChecked is the chip's state, shared by every adapter.
 */
enum class ChipItem(
    val label: Int,
    val iconResource: Int,
    val tags: List<String>,
    val isNearbySearch: Boolean = true,
) {
    FUEL(StringIds.navigation_module_fuel, NavigationModuleDrawables.navigation_module_ic_fuel, listOf("amenity:fuel")),
    PARKING(StringIds.navigation_module_park, NavigationModuleDrawables.navigation_module_ic_park, listOf("amenity:parking")),
    /**
     * One category can carry several tags; here restaurants and fast food are searched together.
     */
    RESTAURANT(StringIds.navigation_module_restaurant, NavigationModuleDrawables.navigation_module_ic_restuarant, listOf("amenity:restaurant", "amenity:fast_food")),
    COFFEE(StringIds.navigation_module_coffee, NavigationModuleDrawables.navigation_module_ic_coffee, listOf("amenity:cafe")),
    HOSPITAL(StringIds.navigation_module_hospital, NavigationModuleDrawables.navigation_module_ic_hospital, listOf("amenity:hospital", "amenity:pharmacy")),
    HOTEL(StringIds.navigation_module_hotel, NavigationModuleDrawables.navigation_module_ic_hotel, listOf("tourism:hotel")),
    BANK(StringIds.navigation_module_bank, NavigationModuleDrawables.navigation_module_ic_bank, listOf("amenity:bank", "amenity:atm")),
    /**
     * A bare key with no value, unlike the key:value pairs of the other chips.
     */
    SHOPPING(StringIds.navigation_module_shopping, NavigationModuleDrawables.navigation_module_ic_shopping, listOf("shop")),
    TRANSPORT(StringIds.navigation_module_transport, NavigationModuleDrawables.navigation_module_ic_transport, listOf("public_transport:station", "amenity:bus_station")),
    WIFI(StringIds.navigation_module_wifi, NavigationModuleDrawables.navigation_module_ic_wifi, listOf("internet_access:wlan"));

    /**
     * The state lives on the enum constant itself rather than in any list item, and it starts
     * false for every constant in each process.
     */
    var isChecked: Boolean = false

    val icon: Int get() = iconResource

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ChipItem>() {
            override fun areItemsTheSame(oldItem: ChipItem, newItem: ChipItem) = oldItem == newItem
            // This is always false, so DiffUtil rebinds every chip that stays in the list. That is
            // how a changed isChecked, which lives on the same object, still reaches the view.
            override fun areContentsTheSame(oldItem: ChipItem, newItem: ChipItem) = false
        }
    }
}
