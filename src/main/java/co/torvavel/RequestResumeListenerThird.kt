/*
 * Implements RequestListener over a captured continuation: onRequestResult resumes it with the
 * RequestResult, ending the suspension of the coroutine that created this listener.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RequestResumeListenerThird(private val continuation: Continuation<RequestResult>): RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
