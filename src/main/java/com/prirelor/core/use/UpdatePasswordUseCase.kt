/*
 * Changes the password through the API call and stores the returned string as the user's token.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.UpdatePassword
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class UpdatePasswordUseCase @Inject constructor(
    private val updatePasswordProvider: Provider<UpdatePassword>,
    private val userManager: UserManager,
    private val rxSchedulers: RxSchedulers
) {

    fun updatePassword(newPassword: String, currentPassword: String): Single<String> {
        // saveToken runs only on success; an error passes through and leaves the stored token
        // unchanged.
        return updatePasswordProvider.get().execute(newPassword, currentPassword)
            .doOnSuccess { userManager.saveToken(it) }
            .subscribeOn(rxSchedulers.io)
    }
}
