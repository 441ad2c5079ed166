/*
 * Resumes the captured continuation through resumeWith with a successful Result, which matches
 * what the resume extension does; only one result may be delivered per instance.
 */
package co.torvavel

import co.torvavel.model.RequestListener
import co.torvavel.model.RequestResult
import kotlin.coroutines.Continuation

internal class ResumingRequestListener(
    private val continuation: Continuation<RequestResult>,
) : RequestListener {

    override fun onRequestResult(result: RequestResult) {
        continuation.resumeWith(Result.success(result))
    }
}
