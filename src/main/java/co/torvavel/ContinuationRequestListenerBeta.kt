/*
 * Adapts the request listener callback to a coroutine by resuming the held continuation
 * successfully with the received request result.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.Result
import kotlin.coroutines.Continuation

class ContinuationRequestListenerBeta(val continuation: Continuation<RequestResult?>) : RequestListener {
	override fun onRequestResult(requestResult: RequestResult) {
		continuation.resumeWith(Result.success(requestResult))
	}
}
