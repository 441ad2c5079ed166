/*
 * Injected wrapper that gets an auth token for a URL as a Single<String> by delegating to
 * CreateAuthTokenForUrlUseCase.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import io.reactivex.Single
import javax.inject.Inject

class AccessGuardTOSInteractor @Inject constructor(
    private val createTokenUseCase: CreateAuthTokenForUrlUseCase
) {
    fun createToken(): Single<String> {
        return createTokenUseCase.create()
    }
}
