/*
 * Turns a RequestListener callback into a coroutine resumption: the incoming RequestResult becomes
 * the value the suspended caller receives, and a second result on the same instance would resume
 * an already resumed continuation.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationResumer(
    private val continuation: Continuation<RequestResult>,
) : RequestListener {

    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
