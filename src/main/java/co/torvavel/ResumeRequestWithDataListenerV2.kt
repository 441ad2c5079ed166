/*
 * Lets a coroutine await a RequestResultWithData. onRequestResult resumes the stored continuation
 * with the delivered result as a normal value.
 */
package co.torvavel

import co.torvavel.model.RequestListenerWithData
import co.torvavel.model.RequestResultWithData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Can transform the callback to a coroutine
 */
internal class ResumeRequestWithDataListenerV2(
    private val continuation: Continuation<RequestResultWithData>,
) : RequestListenerWithData {
    override fun onRequestResult(requestResult: RequestResultWithData) {
        continuation.resume(requestResult)
    }
}
