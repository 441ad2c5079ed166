/*
 * Sends the inquiry-track update through its Apollo adapter and completes once dataAssertNoErrors
 * has been read without throwing; a thrown error fails the Completable.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

internal class UpdateInquiryTrack @Inject constructor(
        private val apolloAdapter: UpdateInquiryTrackApolloAdapter
) {

    fun execute(trackId: Long, startedAt: Date): Completable {
        return apolloAdapter.buildCall(trackId, startedAt)
                .flatMapCompletable {
                    it.dataAssertNoErrors
                    return@flatMapCompletable Completable.complete()
                }
    }
}
