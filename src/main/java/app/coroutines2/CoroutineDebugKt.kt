/*
 * Builds a StackTraceElement for a coroutine frame from the DebugMetadata annotation on its class
 * and the current value of its label field, read by reflection.
 */
package app.coroutines2

private fun BaseContinuationImpl.getDebugMetadata() =
    javaClass.getAnnotation(DebugMetadata::class.java)

private fun BaseContinuationImpl.getCoroutineLabel(): Int {
    return try {
        val field = javaClass.getDeclaredField("label").apply { isAccessible = true }
        (field.get(this) as? Int ?: 0) - 1 // subtract one to get "current" label
    } catch (e: Exception) {
        -1 // field not found - no label
    }
}

internal fun BaseContinuationImpl.getStackTraceElementOrNull(): StackTraceElement? {
    val debugMetadata = getDebugMetadata() ?: return null
    if (debugMetadata.v < 1) return null
    val labelIndex = getCoroutineLabel()
    return StackTraceElement(
        ModuleNameRetriever.instance.getModuleName(this)?.let { "$it/" }.orEmpty()
                + debugMetadata.c, debugMetadata.m, debugMetadata.f,
        if (labelIndex < 0) -1 else debugMetadata.l[labelIndex]
    )
}
