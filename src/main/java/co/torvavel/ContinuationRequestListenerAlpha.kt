/*
 * Bridges a callback-style request listener to a suspended coroutine by resuming it with the
 * delivered request result as a success.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.Result
import kotlin.coroutines.Continuation

class ContinuationRequestListenerAlpha(val continuation: Continuation<RequestResult?>) : RequestListener {
	override fun onRequestResult(requestResult: RequestResult) {
		continuation.resumeWith(Result.success(requestResult))
	}
}
