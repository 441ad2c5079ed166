/*
 * Builds the LogoutMutation on the main API as an RxJava Single run on the io scheduler; Logout
 * reads its resetAuth result and fails unless it is true.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.LogoutMutation
import io.reactivex.Single
import javax.inject.Inject

class LogoutApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    fun buildCall(): Single<ApolloResponse<LogoutMutation.Data>> =
        apollo.api.mutation(LogoutMutation())
            .rxSingle(rxSchedulers.io)
}
