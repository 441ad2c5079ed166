/*
 * Wraps the magic-link mutation for a part id, which the caller has already turned into a string,
 * in an Rx Single by handing rxSingle the io scheduler.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.SendMagicLinkMutation
import io.reactivex.Single
import javax.inject.Inject

class SendMagicLinkApolloAdapter @Inject constructor(private val apollo: PrirelorApollo,
                                                     private val rxSchedulers: RxSchedulers) {

    /**
     * The response is returned unchecked; SendMagicLink reads initiateWebPart from it and
     * validates the id.
     */
    fun buildCall(partId: String): Single<ApolloResponse<SendMagicLinkMutation.Data>> {
        return rxSingle(apollo.api.mutation(SendMagicLinkMutation(partId)), rxSchedulers.io)
    }
}
