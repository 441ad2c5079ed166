/*
 * Builds the verify-phone mutation from the country code and number and returns it as an Rx Single
 * on the io scheduler. Interpreting errors is left to VerifyPhone.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.VerifyPhoneMutation
import io.reactivex.Single
import javax.inject.Inject

class VerifyPhoneApolloAdapter @Inject constructor(
    val apollo: PrirelorApollo,
    val rxSchedulers: RxSchedulers
) {

    fun buildCall(countryCode: String, phoneNumber: String): Single<ApolloResponse<VerifyPhoneMutation.Data>> {
        return apollo.api
            .mutation(VerifyPhoneMutation(countryCode, phoneNumber))
            .rxSingle(rxSchedulers.io)
    }
}
