/*
 * Wraps the instructions query for one scooter as a Single via rxSingle on the io scheduler. The
 * id arrives as a String, already converted from a Long by GetScooterInstructions.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetScooterInstructionsQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterInstructionsAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    fun buildCall(scooterId: String): Single<ApolloResponse<GetScooterInstructionsQuery.Data>> {
        return apollo.api.query(GetScooterInstructionsQuery(scooterId))
            .rxSingle(rxSchedulers.io)
    }
}
