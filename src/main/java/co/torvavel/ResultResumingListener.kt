/*
 * Adapts a coroutine continuation to RequestListener: the received RequestResult resumes the
 * suspended caller, and each instance must be completed exactly once to avoid a second resumption.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResultResumingListener(private val continuation: Continuation<RequestResult>) : RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
