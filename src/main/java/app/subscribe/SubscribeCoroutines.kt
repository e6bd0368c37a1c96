package app.subscribe

import app.subscribe.model.SubscribeResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Errors surface as IllegalArgumentException carrying the result's message. A second callback
 * invocation throws, because the continuation has already resumed.
 */
suspend fun PaywallManager<*>.awaitSubscribeResult(
    block: PaywallManager<*>.(callback: (SubscribeResult) -> Unit) -> Unit,
): SubscribeResult =
    suspendCancellableCoroutine { cont ->
        block(this) { result ->
            when (result) {
                is SubscribeResult.Success -> cont.resume(result)
                is SubscribeResult.Error -> cont.resumeWithException(IllegalArgumentException(result.message))
            }
        }
    }
