/*
 * Wraps the MarkMessagesReadMutation for the given string ids in an RxJava Single run on the io
 * scheduler; MarkMessagesRead converts the Long ids to strings and checks the response for errors.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.MarkMessagesReadMutation
import io.reactivex.Single
import javax.inject.Inject

class MarkMessagesReadApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    fun buildCall(ids: List<String>): Single<ApolloResponse<MarkMessagesReadMutation.Data>> =
        apollo.api.mutation(MarkMessagesReadMutation(ids))
            .rxSingle(rxSchedulers.io)
}
