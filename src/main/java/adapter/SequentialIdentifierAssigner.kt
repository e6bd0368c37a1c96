/*
 * Gives each item an identifier from an atomic counter: first -3, then -4, and so on.
 */
package adapter

import app.adapter.Identifiable
import java.util.concurrent.atomic.AtomicLong

/**
 * Hands out decreasing negative identifiers.
 */
class SequentialIdentifierAssigner : AbstractIdentifierAssigner() {
    @JvmField
    val counter = AtomicLong(-2)

    override fun identifierOf(identifiable: Identifiable): Long {
        return counter.decrementAndGet()
    }
}
