/*
 * Sends the password-reset mutation through the publicApi client, not api, and wraps it as an Rx
 * Single by handing rxSingle the io scheduler.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.publicApi.ResetPasswordMutation
import io.reactivex.Single
import javax.inject.Inject

class ResetPasswordApolloAdapter @Inject
constructor(private val apollo: PrirelorApollo,
            private val rxSchedulers: RxSchedulers) {

    fun buildCall(email: String): Single<ApolloResponse<ResetPasswordMutation.Data>> {
        // The mutation class also comes from the publicApi package, matching the client used here.
        return rxSingle(apollo.publicApi.mutation(ResetPasswordMutation(email)), rxSchedulers.io)
    }
}
