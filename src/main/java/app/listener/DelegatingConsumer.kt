/*
 * Forwards each event it accepts to a delegate that can be replaced. It throws
 * NullPointerException when no delegate is set, and a delegate of null counts as not set.
 */
package app.listener

private typealias b_2 = androidx.core.util.Consumer<Any?>

open class DelegatingConsumer : b_2 {
    private var delegate: b_2? = null

    override fun accept(event: Any?) {
        val listener = delegate ?: throw NullPointerException("Listener is not set.")
        listener.accept(event)
    }

    open fun setDelegate(value: b_2?) {
        delegate = value
    }
}
