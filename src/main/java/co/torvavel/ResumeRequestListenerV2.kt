/*
 * Turns a RequestListener callback into a coroutine result by resuming the held continuation with
 * whatever RequestResult arrives.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Can transform the callback to a coroutine
 */
internal class ResumeRequestListenerV2(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    /**
     * Uses plain resume, so the result reaches the coroutine as its return value.
     */
    override fun onRequestResult(requestResult: RequestResult) {
        continuation.resume(requestResult)
    }
}
