/*
 * Builds the verify-code mutation from the country code, number and code, passed in that order. It
 * returns the mutation as an Rx Single on the io scheduler and leaves error classification to
 * VerifyPhoneCode.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.VerifyCodeMutation
import io.reactivex.Single
import javax.inject.Inject

class VerifyPhoneCodeApolloAdapter @Inject constructor(
    val apollo: PrirelorApollo,
    val rxSchedulers: RxSchedulers
) {

    fun buildCall(countryCode: String, phoneNumber: String, verificationCode: String): Single<ApolloResponse<VerifyCodeMutation.Data>> {
        return apollo.api
            .mutation(VerifyCodeMutation(countryCode, phoneNumber, verificationCode))
            .rxSingle(rxSchedulers.io)
    }
}
