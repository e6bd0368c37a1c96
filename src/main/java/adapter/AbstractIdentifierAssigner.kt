/*
 * Fills in missing identifiers in place: each item still holding -1 gets a value from
 * identifierOf, which subclasses supply; items that already have one keep it.
 */
package adapter

import app.adapter.Identifiable
import app.adapter.IdentifierProvider

/**
 * Template implementation handling iteration.
 */
abstract class AbstractIdentifierAssigner : IdentifierProvider {
    override fun assignIdentifiers(identifiables: List<Identifiable>): List<Identifiable> {
        // Assign identifiers
        val size = identifiables.size
        for (i in 0 until size) {
            assignIdentifier(identifiables[i])
        }
        // Returns the caller's own list, with its items changed.
        return identifiables
    }

    open fun assignIdentifier(identifiable: Identifiable): Identifiable {
        // -1 marks an item that has no identifier yet
        if (identifiable.identifier == -1L) {
            identifiable.identifier = identifierOf(identifiable)
        }
        return identifiable
    }
}
