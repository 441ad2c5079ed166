/*
 * Records a timeline event of the given type for an interview participant, completing when the
 * mutation response has no errors.
 */
package com.prirelor.core.api.calls

import com.prirelor.graphql.core.api.type.TimelineEventType
import io.reactivex.Completable
import javax.inject.Inject

class CreateTimelineEvent @Inject constructor(
    private val apolloAdapter: CreateTimelineEventApolloAdapter,
) {

    fun execute(
        interviewId: Long,
        participantId: Long,
        type: TimelineEventType,
    ): Completable = apolloAdapter
        .buildCall(interviewId, participantId, type)
        .flatMapCompletable {
            // dataAssertNoErrors is called only for its check; the returned data is discarded.
            it.dataAssertNoErrors()
            Completable.complete()
        }
}
