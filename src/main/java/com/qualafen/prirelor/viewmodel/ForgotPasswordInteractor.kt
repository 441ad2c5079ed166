/*
 * Sends a password reset for an email through a ResetPasswordUseCase taken from its Provider on
 * each call, returning its Completable.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.ResetPasswordUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class ForgotPasswordInteractor @Inject constructor(
    private val resetPasswordUseCaseProvider: Provider<ResetPasswordUseCase>,
) {

    fun resetPassword(email: String): Completable {
        return resetPasswordUseCaseProvider.get().resetPassword(email)
    }
}
