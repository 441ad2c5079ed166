/*
 * Passes the injected token use case through, so callers get an auth token string as an RxJava
 * Single.
 */
package com.prirelor.researchkit.ui.consent

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import io.reactivex.Single
import javax.inject.Inject

class ConsentInteractor @Inject constructor(
        private val createTokenUseCase: CreateAuthTokenForUrlUseCase
) {

    fun createToken(): Single<String> {
        return createTokenUseCase.create()
    }
}
