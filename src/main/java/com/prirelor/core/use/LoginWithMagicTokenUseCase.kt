/*
 * Signs a user in by exchanging a one-time magic token for a session token through the public API.
 * It then loads the current user with that token and stores both in UserManager. The mutation's
 * Single runs on io and is flattened into a Completable, and any GraphQL error, missing token or
 * failed user fetch ends it with an error.
 */
package com.prirelor.core.use

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.GetMe
import com.prirelor.core.api.rxSingle
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.publicApi.ExchangeMagicTokenMutation
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class LoginWithMagicTokenUseCase @Inject constructor(
    private val apollo: PrirelorApollo,
    private val userManager: UserManager,
    private val getMeProvider: Provider<GetMe>,
    private val rxSchedulers: RxSchedulers
) {
    fun login(magicToken: String): Completable {
        // If a user is already logged in, the Completable completes at once and the mutation is
        // never sent.
        if (userManager.isUserLoggedIn()) return Completable.complete()

        return apollo.publicApi.mutation(ExchangeMagicTokenMutation(magicToken))
            .rxSingle(rxSchedulers.io)
            .flatMapCompletable { response ->
                val token = response.dataAssertNoErrors().tokenExchange!!

                getMeProvider.get().let {
                    val retrievedMe = it.execute(token)
                    // execute reports failure through its Boolean result, which is turned into an
                    // error here; result is read only after success.
                    if (!retrievedMe) throw Exception("Failed to exchange one time use token and get me")
                    val me = it.result!!

                    // The user is saved before the token, and both are saved only after the user
                    // fetch has succeeded.
                    userManager.saveMe(me)
                    userManager.saveToken(token)

                    Completable.complete()
                }
            }
    }
}
