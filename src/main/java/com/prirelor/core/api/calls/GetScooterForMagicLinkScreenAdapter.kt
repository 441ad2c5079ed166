/*
 * Builds the magic link screen's scooter query and hands it to rxSingle with the io scheduler from
 * RxSchedulers, giving the raw Apollo response as a Single.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetScooterForMagicLinkScreenQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterForMagicLinkScreenAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Takes the id as a String, so the caller converts its Long first.
     */
    fun buildCall(scooterId: String): Single<ApolloResponse<GetScooterForMagicLinkScreenQuery.Data>> {
        return apollo.api.query(GetScooterForMagicLinkScreenQuery(scooterId))
            .rxSingle(rxSchedulers.io)
    }
}
