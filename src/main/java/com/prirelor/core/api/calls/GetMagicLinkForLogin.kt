/*
 * Sends the login email to the public API and turns the reply into one of two outcomes.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.publicApi.SendLoginMagicLinkMutation
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the backend to mail a login link; an account that signs in through SSO gets an SSO path
 * instead.
 */
class GetMagicLinkForLogin @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    enum class MagicLinkResult { MagicLinkSent, AccountRequiresSSO }

    fun execute(email: String): Single<MagicLinkResult> =
        apollo.publicApi.mutation(SendLoginMagicLinkMutation(email))
            .rxSingle(rxSchedulers.io)
            .map {
                // The choice rests only on ssoPath: null means the link was mailed, and any value
                // means the account uses SSO. The path itself is not returned to the caller.
                if (it.dataAssertNoErrors().passwordless.ssoPath == null) MagicLinkResult.MagicLinkSent
                else MagicLinkResult.AccountRequiresSSO
            }
}
