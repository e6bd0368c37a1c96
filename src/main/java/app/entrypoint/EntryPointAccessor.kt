/*
 * Looks up a Hilt entry point of the given type from the application behind any context.
 */
package app.entrypoint

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object EntryPointAccessor {
    @JvmStatic
    fun <T : Any> getEntryPoint(context: Context, entryPoint: Class<T>): T =
        EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)
}
