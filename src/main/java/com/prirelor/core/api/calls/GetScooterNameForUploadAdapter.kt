package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetScooterNameForUploadQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterNameForUploadAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * Converts the Long id to a string for the query. The request is scheduled on the io
     * scheduler.
     */
    fun buildCall(scooterId: Long): Single<ApolloResponse<GetScooterNameForUploadQuery.Data>> {
        return apollo.api.query(GetScooterNameForUploadQuery(scooterId.toString()))
            .rxSingle(rxSchedulers.io)
    }
}
