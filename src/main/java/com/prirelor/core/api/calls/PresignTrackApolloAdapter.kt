/*
 * Builds the presign mutation for a track and returns it as a Single through rxSingle with the io
 * scheduler. PresignMedia blocks on it and reads errors from the raw response.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.PresignTrackMutation
import io.reactivex.Single
import javax.inject.Inject

class PresignTrackApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    fun buildCall(trackId: Long, filename: String, parts: Int): Single<ApolloResponse<PresignTrackMutation.Data>> =
        rxSingle(
            apollo.api.mutation(PresignTrackMutation(trackId.toString(), filename, Optional.present(parts))),
            rxSchedulers.io
        )
}
