/*
 * Runs a mutation on the scout client, which sends the user's token, and emits the new token
 * string.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.CreateAuthTokenForUrlMutation
import io.reactivex.Single
import javax.inject.Inject

/**
 * GraphQL errors, a null createToken or a null token all fail the Single instead of emitting a
 * value.
 */
class CreateAuthTokenForUrl @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * A one-time token that signs the scout in on a web page.
     */
    fun execute(): Single<String> =
        apollo.scoutApi.mutation(CreateAuthTokenForUrlMutation())
            .rxSingle(rxSchedulers.io)
            .map { it.dataAssertNoErrors().createToken?.token ?: throw Exception("createToken failed") }
}
