/*
 * Builds the scout-identifier registration mutation on the api client and hands it to rxSingle
 * with the io scheduler. The Apollo response is returned unchecked.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.RegisterScoutIdentifierMutation
import io.reactivex.Single
import javax.inject.Inject

class RegisterScoutIdentifierApolloAdapter @Inject constructor(private val apollo: PrirelorApollo,
                                                               private val rxSchedulers: RxSchedulers) {

    /**
     * The fingerprint is passed through as given; RegisterScoutIdentifier is the caller that
     * checks the response for errors.
     */
    fun buildCall(fingerprint: String): Single<ApolloResponse<RegisterScoutIdentifierMutation.Data>> {
        return rxSingle(apollo.api.mutation(RegisterScoutIdentifierMutation(fingerprint)), rxSchedulers.io)
    }
}
