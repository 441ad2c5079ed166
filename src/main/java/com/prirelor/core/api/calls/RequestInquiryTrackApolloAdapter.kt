/*
 * Builds the request-inquiry-track mutation and returns it as an Rx Single by handing rxSingle the
 * io scheduler. Error checks are left to RequestInquiryTrack.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.api.toApolloOptionalID
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.RequestInquiryTrackMutation
import io.reactivex.Single
import javax.inject.Inject

class RequestInquiryTrackApolloAdapter @Inject
constructor(private val apollo: PrirelorApollo,
            private val rxSchedulers: RxSchedulers) {

    fun buildCall(submissionId: Long?,
                  snippetId: Long?,
                  trackType: Upload.TrackType): Single<ApolloResponse<RequestInquiryTrackMutation.Data>> {
        // Each nullable id goes through toApolloOptionalID, and the upload track type is mapped
        // with toInquiryTrackType to the generated GraphQL enum before the mutation is sent.
        return rxSingle(apollo.api.mutation(RequestInquiryTrackMutation(submissionId.toApolloOptionalID(),
                snippetId.toApolloOptionalID(), trackType.toInquiryTrackType())), rxSchedulers.io)
    }
}
