/*
 * Runs the Login call for an email and password, taking a Login from its provider on every call
 * and subscribing to it on the IO scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.Login
import com.prirelor.core.api.model.Me
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class LoginUseCase @Inject constructor(
    private val login: Provider<Login>,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Emits the profile and the token; the caller saves them.
     */
    fun login(email: String, password: String): Single<Pair<Me, String>> {
        return login.get().execute(email, password).subscribeOn(rxSchedulers.io)
    }
}
