/*
 * Wraps the create-comment mutation, built from a snippet id string and a body, in an RxJava
 * Single, passing the io scheduler to rxSingle.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.CreateCommentMutation
import io.reactivex.Single
import javax.inject.Inject

class CreateCommentApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * Returns the raw response with any errors left in it for the caller to check.
     */
    fun buildCall(
        snippetId: String,
        body: String,
    ): Single<ApolloResponse<CreateCommentMutation.Data>> = apollo
        .api
        .mutation(
            CreateCommentMutation(snippetId, body)
        )
        .rxSingle(rxSchedulers.io)
}
