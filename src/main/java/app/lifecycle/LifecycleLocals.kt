/*
 * Provides a LocalLifecycleOwner for Compose code. It reuses the compose-ui one when reflection
 * finds a getter without a Deprecated annotation, and otherwise defines its own static local that
 * throws when read without a provided value.
 */
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Reuses the compose-ui LocalLifecycleOwner through reflection when it exists and is not deprecated.
private val uiLocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>? = runCatching {
    // Any failure here, such as a missing class or method, makes runCatching yield null, which
    // selects the fallback.
    val method = LifecycleOwner::class.java.classLoader
        .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalLifecycleOwner")
    if (method.annotations.none { it is Deprecated }) {
        // The getter is static, so it is invoked with no receiver; a result of any other type
        // becomes null.
        method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
    } else {
        null
    }
}.getOrNull()

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    uiLocalLifecycleOwner ?: staticCompositionLocalOf {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
