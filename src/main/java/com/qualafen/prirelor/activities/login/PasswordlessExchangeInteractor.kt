/*
 * Hands the magic token straight to the login use case and returns its Completable unchanged for
 * the caller to subscribe to.
 */
package com.qualafen.prirelor.activities.login

import com.prirelor.core.use.LoginWithMagicTokenUseCase
import io.reactivex.Completable
import javax.inject.Inject

class PasswordlessExchangeInteractor @Inject constructor(
    private val loginWithMagicTokenUseCase: LoginWithMagicTokenUseCase
) {

    fun exchange(magicToken: String): Completable {
        return loginWithMagicTokenUseCase.login(magicToken)
    }

}
