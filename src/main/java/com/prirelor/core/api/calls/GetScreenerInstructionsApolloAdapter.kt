/*
 * Builds the screener instructions GraphQL query and turns it into a Single through rxSingle with
 * the io scheduler. It returns the raw response, so the caller checks the errors itself.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetScreenerInstructionsQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScreenerInstructionsApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    fun buildCall(screenerId: String): Single<ApolloResponse<GetScreenerInstructionsQuery.Data>> {
        return apollo.api.query(GetScreenerInstructionsQuery(screenerId))
            .rxSingle(rxSchedulers.io)
    }
}
