/*
 * Fetches one Interview of a panel through a blocking API call wrapped in an RxJava Single. The
 * Single succeeds only when the response is successful and contains at least one interview. Every
 * other outcome, including thrown exceptions, goes through handleError, which logs and emits an
 * exception naming both ids.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Interview
import com.prirelor.core.api.model.body.GetInterviewBody
import com.prirelor.core.api.responses.v4.query.panel.GetInterviewsResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import timber.log.Timber

class GetInterview @Inject constructor(
    private val api: PrirelorApi
) {

    /**
     * Reactive way of fetching just one Interview of a panel
     */
    fun execute(panelId: Long, interviewId: Long): Single<Interview> =
        Single.create { emitter ->
            try {
                val response = api.getInterview(GetInterviewBody(panelId, interviewId)).execute()
                if (response.isSuccessful) {
                    // Only the first interview is used, and a null body, null data or an empty
                    // list falls through to the error path.
                    response.body()?.data?.interviews?.firstOrNull()?.let {
                        emitter.onSuccess(it)
                        // Returning here keeps handleError below from running after a success has
                        // already been emitted.
                        return@create
                    }
                }
                handleError(null, emitter, panelId, interviewId)
            } catch (e: Exception) {
                handleError(e, emitter, panelId, interviewId)
            }
        }

    /**
     * e is null when the response was unsuccessful or empty, and otherwise it is attached as the
     * cause.
     */
    private fun handleError(e: Exception?, emitter: SingleEmitter<Interview>, panelId: Long, interviewId: Long) {
        val exception = if (e == null) {
            Exception("Failed to retrieve Interview: $interviewId, on Panel: $panelId")
        } else {
            Exception("Failed to retrieve Interview: $interviewId, on Panel: $panelId", e)
        }
        Timber.e(exception)
        emitter.tryOnError(exception)
    }
}
