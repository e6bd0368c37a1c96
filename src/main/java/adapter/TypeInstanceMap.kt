/*
 * Registry of view holder factories keyed by an integer type and stored in a SparseArray; register
 * adds a factory only under an unused key, so a duplicate returns false and the first factory
 * stays.
 */
package adapter

import android.util.SparseArray
import app.adapter.FactoryRegistry
private typealias ViewHolderFactory = app.adapter.ViewHolderFactory<*>

class TypeInstanceMap : FactoryRegistry {
    @JvmField
    val typeInstances = SparseArray<ViewHolderFactory>()

    override fun register(
        identifier: Int,
        item: ViewHolderFactory
    ): Boolean {
        if (typeInstances.indexOfKey(identifier) < 0) {
            typeInstances.put(identifier, item)
            return true
        }
        return false
    }

    override fun isRegistered(type: Int): Boolean {
        return typeInstances.indexOfKey(type) >= 0
    }

    override operator fun get(type: Int): ViewHolderFactory = typeInstances.get(type)
}
