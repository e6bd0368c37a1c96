package androidx.room

import java.lang.ref.WeakReference

// Forwards invalidations to a weakly held observer and unregisters itself from the tracker
// once that observer has been collected.
class g_2(
    private val tracker: InvalidationTracker,
    delegate: InvalidationTracker.Observer,
) : InvalidationTracker.Observer(delegate.tables) {

    /**
     * Held weakly so that registering this wrapper with the tracker does not keep the delegate
     * reachable.
     */
    private val observerRef = WeakReference(delegate)

    override fun onInvalidated(tables: Set<String>) {
        val observer = observerRef.get()
        // Once the delegate is collected there is nothing left to notify, so this wrapper detaches
        // itself.
        if (observer == null) {
            tracker.removeObserver(this)
        } else {
            observer.onInvalidated(tables)
        }
    }
}
