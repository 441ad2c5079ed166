/*
 * Adapts a RequestListenerWithData callback to a coroutine: onRequestResult resumes the captured
 * continuation with the RequestResultWithData, which the suspended call then returns to its
 * caller.
 */
package co.torvavel

import co.torvavel.model.RequestListenerWithData
import co.torvavel.model.RequestResultWithData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RequestWithDataResumeListener(private val continuation: Continuation<RequestResultWithData>)
    : RequestListenerWithData {
    override fun onRequestResult(result: RequestResultWithData) {
        continuation.resume(result)
    }
}
