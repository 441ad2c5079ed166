/*
 * Requests an inquiry track for exactly one of a submission or a snippet and emits the new track's
 * id as a Long. Zero ids are first turned into null, then checked, before the adapter call is
 * built.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.db.model.Upload
import io.reactivex.Single
import javax.inject.Inject

class RequestInquiryTrack @Inject constructor(private val apolloAdapter: RequestInquiryTrackApolloAdapter) {

    fun execute(submissionId: Long?,
                snippetId: Long?,
                trackType: Upload.TrackType): Single<Long> {
        val correctedSubId = correctZeroToNull(submissionId)
        val correctedSnippetId = correctZeroToNull(snippetId)

        // With submissionId 5 and snippetId 0 the check passes, but both null or both set throws
        // IllegalStateException before any Single exists.
        check(correctedSnippetId == null != (correctedSubId == null)) {"Must supply either submissionId or snippetId not both"}

        return apolloAdapter.buildCall(correctedSubId, correctedSnippetId, trackType)
                .map { it.dataAssertNoErrors().requestInquiryTrack.id.toLong() }
    }

    /**
     * Only 0 becomes null; null and every other value pass through unchanged.
     */
    private fun correctZeroToNull(input: Long?): Long? =
        if (input == 0L) {
            null
        } else {
            input
        }
}
