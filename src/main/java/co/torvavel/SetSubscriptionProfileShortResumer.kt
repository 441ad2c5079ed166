/*
 * A request listener that lets a suspending caller await the outcome by resuming its continuation
 * with the delivered result.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SetSubscriptionProfileShortResumer(private val continuation: Continuation<RequestResult>) :
    RequestListener {
    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
