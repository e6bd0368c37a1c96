package app.subscribe

import app.model.Outcome
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Errors come back as the result, for the caller to tell apart. A second callback invocation
 * throws, because the continuation has already resumed.
 */
suspend fun <M : PaywallManager<*, *>> M.sendRequest(
    block: M.(callback: (Outcome) -> Unit) -> Unit,
): Outcome =
    suspendCancellableCoroutine { cont ->
        block(this) { result ->
            cont.resume(result)
        }
    }
