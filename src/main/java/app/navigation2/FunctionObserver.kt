/*
 * Wraps a function as a LiveData Observer that forwards each value to it. Equality and hash follow
 * the wrapped function, so two wrappers around the same function match, for example in
 * removeObserver.
 */
package app.navigation2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
