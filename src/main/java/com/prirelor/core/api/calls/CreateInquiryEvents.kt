/*
 * Maps inquiry events to mutation inputs and sends them together in one call, completing when the
 * response has no errors.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.db.model.InquiryEvent
import io.reactivex.Completable
import javax.inject.Inject

class CreateInquiryEvents @Inject constructor(
    private val apolloAdapter: CreateInquiryEventsApolloAdapter,
) {

    fun execute(events: List<InquiryEvent>): Completable {
        // Empty batches complete without any network call.
        if (events.isEmpty()) {
            return Completable.complete()
        }

        val inputs = events.map(InquiryEventTransform::toInquiryEventInput)
        // Only the first event's submission id is sent.
        return apolloAdapter
            .buildCall(inputs, events.first().submissionId.toString())
            .flatMapCompletable {
                it.dataAssertNoErrors()
                Completable.complete()
            }
    }
}
