/*
 * Builds the update-password mutation as an Rx Single run on the io scheduler and leaves response
 * handling to UpdatePassword.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.UpdatePasswordMutation
import io.reactivex.Single
import javax.inject.Inject

class UpdatePasswordApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    fun buildCall(newPassword: String, currentPassword: String): Single<ApolloResponse<UpdatePasswordMutation.Data>> {
        // newPassword fills both the first and second mutation arguments, so callers supply it
        // only once.
        return apollo.api
            .mutation(UpdatePasswordMutation(newPassword, newPassword, currentPassword))
            .rxSingle(rxSchedulers.io)
    }
}
