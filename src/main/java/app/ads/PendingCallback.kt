/*
 * Holds a replaceable no-argument callback and a readiness flag that subclasses react to.
 */
package app.ads

import androidx.activity.ComponentActivity as Activity2
import java.util.concurrent.atomic.AtomicBoolean

abstract class PendingCallback {

    var ready = AtomicBoolean(false)
    private var callback: () -> Unit = { }
    abstract fun onEvent(activity: Activity2, event: String, clazz: Class<*>)

    fun invokeCallback() = callback()

    /**
     * When ready is already true, the new listener runs at once.
     */
    fun setCallback(listener: () -> Unit) {
        callback = listener
        if (ready.get()) listener()
    }
}
