/*
 * Bridges a callback-style RequestListener into a coroutine by resuming the held continuation with
 * the delivered RequestResult.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationRequestListener(
    private val continuation: Continuation<RequestResult>
) : RequestListener {
    override fun onRequestResult(it: RequestResult) {
        continuation.resume(it)
    }
}
