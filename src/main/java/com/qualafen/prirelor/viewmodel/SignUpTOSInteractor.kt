/*
 * Hands callers the use case's token as a Single<String>, adding no logic of its own.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase

import io.reactivex.Single

import javax.inject.Inject

class SignUpTOSInteractor @Inject constructor(
    private val createTokenUseCase: CreateAuthTokenForUrlUseCase
) {

    fun createToken(): Single<String> {
        return createTokenUseCase.create()
    }
}
