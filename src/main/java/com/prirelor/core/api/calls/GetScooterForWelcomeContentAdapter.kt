/*
 * Wraps the welcome content query for one scooter as a Single via rxSingle on the io scheduler
 * from RxSchedulers, returning the raw Apollo response for callers to unpack.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ForScooterWelcomeContentQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterForWelcomeContentAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * The Long id is passed to the query as its decimal string.
     */
    fun buildCall(scooterId: Long): Single<ApolloResponse<ForScooterWelcomeContentQuery.Data>> {
        return apollo.api.query(ForScooterWelcomeContentQuery(scooterId.toString()))
            .rxSingle(rxSchedulers.io)
    }
}
