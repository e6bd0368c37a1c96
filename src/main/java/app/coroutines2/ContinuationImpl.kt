/*
 * Base for continuations that carry a coroutine context and lazily wrap themselves with the
 * context's ContinuationInterceptor, caching the wrapper until releaseIntercepted hands it back.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    // Continuation wrapped by the context's interceptor (or this one), cached after the first call
    fun intercepted(): Continuation<Any?> {
        var result = intercepted
        if (result == null) {
            result = context[ContinuationInterceptor]?.interceptContinuation(this) ?: this
            intercepted = result
        }
        return result
    }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper that differs from this is released, since returning this means no
        // interceptor produced it.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Overwriting the field after release stops the released wrapper from being kept or handed
        // out again.
        this.intercepted = InterceptionSentinel
    }
}
