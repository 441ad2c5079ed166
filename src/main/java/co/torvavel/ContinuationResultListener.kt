/*
 * Resumes the held continuation with whatever RequestResult arrives, handing it to the suspended
 * caller; each instance must see at most one result, because a continuation cannot be resumed
 * twice.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationResultListener(
    private val continuation: Continuation<RequestResult>,
) : RequestListener {

    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
