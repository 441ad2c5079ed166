/*
 * Resumes the stored continuation with the RequestResult passed to onRequestResult, so the waiting
 * coroutine continues with it; deliver only one result per instance.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RequestResumer(
    private val continuation: Continuation<RequestResult>,
) : RequestListener {

    override fun onRequestResult(result: RequestResult) {
        continuation.resume(result)
    }
}
