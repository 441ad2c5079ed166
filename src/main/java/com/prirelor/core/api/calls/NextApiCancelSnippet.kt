/*
 * Cancels a snippet through a blocking PrirelorApi call wrapped in a Completable, which completes
 * only when the response names a snippet id.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.NextApiCancelSnippetBody
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class NextApiCancelSnippet @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * POSTs a cancellation for the snippet with the given id.
     */
    fun execute(snippetId: Long): Completable = Completable.create { emitter ->
        try {
            // execute() blocks the subscribing thread, since no scheduler is applied here.
            val result = api.nextApiCancelSnippet(NextApiCancelSnippetBody(snippetId)).execute()
            when {
                !result.isSuccessful -> emitter.tryOnError(Exception("Cancel Snippet call failed!"))
                // Elvis binds tighter than !=, so a missing body, data, snippet or id counts as -1
                // and falls through to the error branch.
                result.body()?.data?.snippet?.id ?: -1L != -1L -> emitter.onComplete()
                else -> emitter.tryOnError(Exception("Cancel Snippet call failed!"))
            }
        } catch (e: Exception) {
            Timber.e(e, "Cancel Snippet call failed!")
            emitter.tryOnError(e)
        }
    }
}
