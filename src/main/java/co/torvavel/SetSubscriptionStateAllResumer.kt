/*
 * Resumes the held continuation with the delivered request result, so a suspending caller can wait
 * on a callback-based request.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SetSubscriptionStateAllResumer(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
