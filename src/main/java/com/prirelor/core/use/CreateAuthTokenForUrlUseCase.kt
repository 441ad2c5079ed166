/*
 * Returns the token string from the injected CreateAuthTokenForUrl call, subscribing on the io
 * scheduler; the same call instance serves every create.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.CreateAuthTokenForUrl
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class CreateAuthTokenForUrlUseCase @Inject constructor(
    private val createAuthTokenForUrl: CreateAuthTokenForUrl,
    private val rxSchedulers: RxSchedulers
) {

    fun create(): Single<String> {
        return createAuthTokenForUrl.execute().subscribeOn(rxSchedulers.io)
    }
}
