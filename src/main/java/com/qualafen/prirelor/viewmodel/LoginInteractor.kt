/*
 * Forwards password login and magic-link requests to use cases that are resolved from their
 * Providers on each call, without changing the returned Single.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.calls.GetMagicLinkForLogin
import com.prirelor.core.api.model.Me
import com.prirelor.core.use.LoginUseCase
import com.prirelor.core.use.SendMagicLinkUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class LoginInteractor @Inject constructor(
        private val loginUseCase: Provider<LoginUseCase>,
        private val magicLinkUseCase: Provider<SendMagicLinkUseCase>
) {
    /**
     * The Single emits the Me model paired with a String from the login use case, and any error
     * surfaces through the same Single.
     */
    fun login(email: String, password: String): Single<Pair<Me, String>> {
        return loginUseCase.get().login(email, password)
    }

    fun sendMagicLinkForLogin(email: String): Single<GetMagicLinkForLogin.MagicLinkResult> {
        return magicLinkUseCase.get().sendMagicLinkForLogin(email)
    }
}
