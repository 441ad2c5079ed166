/*
 * Builds the create-inquiry-event mutation for a list of event inputs and a submission id, and
 * returns the raw Apollo response as an RxJava Single, passing the io scheduler to rxSingle.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.CreateInquiryEventMutation
import com.prirelor.graphql.core.api.type.InquiryEventInput
import io.reactivex.Single
import javax.inject.Inject

class CreateInquiryEventsApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * The submission id is always wrapped as a present Optional, never absent, so the mutation
     * always carries it.
     */
    fun buildCall(
        events: List<InquiryEventInput>,
        submissionId: String,
    ): Single<ApolloResponse<CreateInquiryEventMutation.Data>> = apollo
        .api
        .mutation(
            CreateInquiryEventMutation(
                events = events,
                submissionId = Optional.present(submissionId),
            )
        )
        .rxSingle(rxSchedulers.io)
}
