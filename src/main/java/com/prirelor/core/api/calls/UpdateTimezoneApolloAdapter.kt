/*
 * Builds the update-timezone mutation and returns it as an Rx Single on the io scheduler passed to
 * rxSingle. The timezone is passed unchanged, so UpdateTimezone trims it first.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.UpdateTimezoneMutation
import io.reactivex.Single
import javax.inject.Inject

class UpdateTimezoneApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    fun buildCall(timezone: String): Single<ApolloResponse<UpdateTimezoneMutation.Data>> {
        return apollo.api
            .mutation(UpdateTimezoneMutation(timezone))
            .rxSingle(rxSchedulers.io)
    }
}
