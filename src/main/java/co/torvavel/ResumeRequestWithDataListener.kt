/*
 * Resumes a coroutine waiting on a RequestResultWithData once the listener callback delivers that
 * result, so callers can await it instead of handling a callback.
 */
package co.torvavel

import co.torvavel.model.RequestListenerWithData
import co.torvavel.model.RequestResultWithData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Can transform the callback to a coroutine
 */
internal class ResumeRequestWithDataListener(
    private val continuation: Continuation<RequestResultWithData>,
) : RequestListenerWithData {
    override fun onRequestResult(requestResult: RequestResultWithData) {
        continuation.resume(requestResult)
    }
}
