/*
 * Sends the scooter magic-link GraphQL mutation for a given scooter id through the shared Apollo
 * client's api endpoint. It hands back the raw response as an Rx Single and leaves error checking
 * to the caller.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.SendScooterMagicLinkMutation
import io.reactivex.Single
import javax.inject.Inject

class SendScooterMagicLinkApolloAdapter @Inject constructor(
        private val apollo: PrirelorApollo,
        private val rxSchedulers: RxSchedulers
) {

    fun buildCall(scooterId: String): Single<ApolloResponse<SendScooterMagicLinkMutation.Data>> {
        val mutation = SendScooterMagicLinkMutation(scooterId)
        return apollo.api
                .mutation(mutation)
                .rxSingle(rxSchedulers.io)
    }
}
