/*
 * Lets a suspending caller await a callback-based request by resuming its continuation with the
 * received result.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateSubscriptionsWithProfilesResumer(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
