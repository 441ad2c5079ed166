/*
 * Forwards a password change to UpdatePasswordUseCase and returns its Single<String>. The use case
 * is requested from the Provider on every call instead of being held as a field.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.UpdatePasswordUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ChangePasswordInteractor @Inject constructor(
    private val updatePasswordUseCaseProvider: Provider<UpdatePasswordUseCase>
) {
    fun updatePassword(newPassword: String, currentPassword: String): Single<String> {
        return updatePasswordUseCaseProvider.get().updatePassword(newPassword, currentPassword)
    }
}
