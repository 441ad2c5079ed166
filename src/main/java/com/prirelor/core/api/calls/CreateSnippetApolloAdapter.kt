/*
 * Builds the create-snippet mutation for a mission id, part id and time zone, and returns the raw
 * response as an RxJava Single, passing the io scheduler to rxSingle.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.CreateSnippetMutation
import com.prirelor.graphql.core.api.type.SourceInput
import io.reactivex.Single
import javax.inject.Inject

class CreateSnippetApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {

    fun buildCall(
        missionId: String,
        partId: String,
        timeZone: Optional<String>,
    ): Single<ApolloResponse<CreateSnippetMutation.Data>> {
        // The SourceInput is built from constant values, so no caller can set the source.
        return apollo.api
            .mutation(
                CreateSnippetMutation(missionId, partId, SourceInput("", "", ""), timeZone),
            )
            .rxSingle(rxSchedulers.io)
    }
}
