/*
 * Requests a password reset for an email address by running a ResetPassword call from the
 * provider, with subscription moved to the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.ResetPassword
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class ResetPasswordUseCase @Inject constructor(
    private val resetPasswordProvider: Provider<ResetPassword>,
    private val rxSchedulers: RxSchedulers
) {

    fun resetPassword(email: String): Completable {
        return resetPasswordProvider.get().execute(email).subscribeOn(rxSchedulers.io)
    }
}
