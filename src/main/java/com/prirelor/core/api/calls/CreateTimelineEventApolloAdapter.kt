/*
 * Builds the create-timeline-event mutation, converting the interview and participant ids to
 * strings, and returns the raw Apollo response as an RxJava Single, passing the io scheduler to
 * rxSingle.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.CreateTimelineEventMutation
import com.prirelor.graphql.core.api.type.TimelineEventType
import io.reactivex.Single
import javax.inject.Inject

class CreateTimelineEventApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * Errors in the response are not checked here; CreateTimelineEvent does that. For example,
     * interviewId 7 is sent as "7".
     */
    fun buildCall(
        interviewId: Long,
        participantId: Long,
        type: TimelineEventType,
    ): Single<ApolloResponse<CreateTimelineEventMutation.Data>> = apollo
        .api
        .mutation(
            CreateTimelineEventMutation(
                interviewId = interviewId.toString(),
                participantId = participantId.toString(),
                type = type,
            )
        )
        .rxSingle(rxSchedulers.io)
}
