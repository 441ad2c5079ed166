/*
 * Turns a RequestListener callback into a coroutine resumption: onRequestResult resumes the
 * captured continuation, so the suspended caller receives the RequestResult.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RequestResumeListener(private val continuation: Continuation<RequestResult>): RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
