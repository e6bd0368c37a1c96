package adapter

import app.adapter.Item

/**
 * Holds the default item mapper.
 */
interface ItemDefaults {
    /**
     * Hands back the same item instance; nothing is copied or changed.
     */
    companion object {
        /**
         * Returns the given item unchanged.
         */
        @JvmField
        val identityMapper: (Item) -> Item = { it }
    }
}
