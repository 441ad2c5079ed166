/*
 * Builds the inquiry-track update mutation and sends it through the api endpoint of the shared
 * Apollo client, returning the raw response as an Rx Single.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.UpdateInquiryTrackMutation
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

internal class UpdateInquiryTrackApolloAdapter @Inject constructor(
        private val apollo: PrirelorApollo,
        private val rxSchedulers: RxSchedulers
) {

    fun buildCall(trackId: Long, startedAt: Date): Single<ApolloResponse<UpdateInquiryTrackMutation.Data>> {
        // The numeric track id is passed to the mutation as its decimal string, for example 17
        // becomes "17".
        val mutation = UpdateInquiryTrackMutation(trackId.toString(), startedAt)

        return apollo.api
                .mutation(mutation)
                .rxSingle(rxSchedulers.io)
    }
}
