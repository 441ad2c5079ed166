/*
 * Wraps ForScooterQuery for one scooter as a Single via rxSingle on the io scheduler from
 * RxSchedulers. It converts the Long id to a string and returns the raw Apollo response.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ForScooterQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterSubmisionForAnnouncementAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    fun buildCall(scooterId: Long): Single<ApolloResponse<ForScooterQuery.Data>> {
        return apollo.api.query(ForScooterQuery(scooterId.toString()))
            .rxSingle(rxSchedulers.io)
    }
}
