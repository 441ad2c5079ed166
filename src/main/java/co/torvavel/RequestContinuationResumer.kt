/*
 * Bridges a callback-style request to a suspended coroutine by resuming the held continuation with
 * the result the listener receives.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RequestContinuationResumer(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
