/*
 * Completes a suspended request. The continuation given at construction is resumed with whatever
 * RequestResult arrives through onRequestResult, as a normal value.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the suspended coroutine with the request result
 */
internal class ResumeSuspendedRequestListener(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    override fun onRequestResult(requestResult: RequestResult) {
        continuation.resume(requestResult)
    }
}
