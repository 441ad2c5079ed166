/*
 * Bridges the RequestListener callback to a suspended coroutine by resuming the captured
 * continuation with the result, so one instance should receive one result, since a continuation
 * may be resumed only once.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationRequestAdapter(
    private val continuation: Continuation<RequestResult>
) : RequestListener {

    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }

}
