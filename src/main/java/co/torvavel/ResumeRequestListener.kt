/*
 * Bridges a callback-based request to a coroutine. The stored continuation is resumed with the
 * RequestResult when onRequestResult is called.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Can transform the callback to a coroutine
 */
internal class ResumeRequestListener(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    /**
     * Resumes with the result as a value, never as an exception, so the suspended caller inspects
     * it.
     */
    override fun onRequestResult(requestResult: RequestResult) {
        continuation.resume(requestResult)
    }
}
