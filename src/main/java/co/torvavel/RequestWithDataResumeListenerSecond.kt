/*
 * Bridges a RequestListenerWithData callback to a suspended coroutine, resuming the held
 * continuation with the RequestResultWithData so the waiting caller receives the result and its
 * data.
 */
package co.torvavel

import co.torvavel.model.RequestListenerWithData
import co.torvavel.model.RequestResultWithData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RequestWithDataResumeListenerSecond(private val continuation: Continuation<RequestResultWithData>)
    : RequestListenerWithData {
    override fun onRequestResult(result: RequestResultWithData) {
        continuation.resume(result)
    }
}
