/*
 * Reaches Throwable's suppression methods through reflection, looked up once in MethodCache, and
 * does nothing or returns an empty list when a lookup found no method, while createStrategy yields
 * a DefaultSuppressionStrategy unless overridden.
 */
package app.throwable

import app.strategy.DefaultSuppressionStrategy
import app.strategy.SuppressionStrategy
import java.lang.reflect.Method

abstract class SuppressionSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): SuppressionStrategy {
        return DefaultSuppressionStrategy()
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        // The reflected result is cast unchecked to Array<Throwable>, and a null result yields an
        // empty list.
        return MethodCache.getSuppressedMethod?.invoke(exception)?.let {
           it as Array<Throwable>
        }?.toList() ?: emptyList()
    }

    // Looked up by reflection; null when the runtime's Throwable lacks the method.
    object MethodCache {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.firstOrNull() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
