/*
 * Delivers a RequestResult to a suspended coroutine by resuming its continuation with that value,
 * which completes the wait; one instance should handle exactly one result, as resuming twice is
 * not allowed.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SafeContinuationListener(
    private val continuation: Continuation<RequestResult>,
) : RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
