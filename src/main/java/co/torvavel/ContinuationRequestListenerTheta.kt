/*
 * Feeds a request result from the listener callback into the held continuation, resuming the
 * suspended caller with success.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.Result
import kotlin.coroutines.Continuation

class ContinuationRequestListenerTheta(val continuation: Continuation<RequestResult?>) : RequestListener {
	override fun onRequestResult(requestResult: RequestResult) {
		continuation.resumeWith(Result.success(requestResult))
	}
}
