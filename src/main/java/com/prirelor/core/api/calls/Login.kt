/*
 * Chains two calls. The injected GetToken Single yields a token, then a blocking REST request
 * reads the profile with a token header, and both come back as a pair.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.body.GetMeBody
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Exchanges email and password for a token, then reads the profile with that token.
 */
class Login @Inject constructor(
    private val getToken: Provider<GetToken>,
    private val api: PrirelorApi
) {
    fun execute(email: String, password: String): Single<Pair<Me, String>> =
        getToken.get().execute(email, password)
            .map { token ->
                val response = api.getMe(GetMeBody(), "token $token").execute()
                // A failed profile read throws inside map, which fails the whole Single even
                // though a token was issued.
                val me = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.me
                    ?: throw Exception("Failed to get me after login")
                Pair(me, token)
            }
}
