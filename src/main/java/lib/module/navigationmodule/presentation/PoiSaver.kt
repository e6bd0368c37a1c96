package lib.module.navigationmodule.presentation

import address.ChipItem

/**
 * Marks a chip as found and selects it.
 */
class PoiSaver(
    private val fragment: NavigationModuleNavigationFragment,
    private val chip: ChipItem,
) {
    /**
     * Marks [chip] as found and selects it; the result itself is not used.
     */
    fun save(result: String) {
        // Saving again only rewrites true and selects the chip once more.
        fragment.addresses[chip] = true
        fragment.showPoi(chip)
    }
}
