/*
 * Wraps the device-registration GraphQL mutation for a token in an RxJava Single by handing
 * rxSingle the io scheduler, and returns the raw Apollo response for the caller to check.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.RegisterDeviceMutation
import io.reactivex.Single
import javax.inject.Inject

class RegisterDeviceApolloAdapter @Inject
constructor(private val apollo: PrirelorApollo,
            private val rxSchedulers: RxSchedulers) {

    fun buildCall(token: String): Single<ApolloResponse<RegisterDeviceMutation.Data>> {
        return rxSingle(apollo.api.mutation(RegisterDeviceMutation(token)), rxSchedulers.io)
    }
}
