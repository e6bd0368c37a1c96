package app.coroutines2

import kotlin.coroutines.Continuation

// Hooks for coroutine debug probes; they do nothing in this build.

internal inline fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

/**
 * Empty and inline, so these calls add no work.
 */
internal inline fun probeCoroutineResumed(frame: Continuation<*>) {
}

internal inline fun probeCoroutineSuspended(frame: Continuation<*>) {
}
