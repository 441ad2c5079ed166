/*
 * Logs out by running the core logout call, then clearing the local user through UserManager, all
 * subscribed on the io scheduler.
 */
package com.qualafen.prirelor.use

import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Provider

class LogoutUseCase @Inject constructor(
    private val logoutUseCaseProvider: Provider<com.prirelor.core.use.LogoutUseCase>,
    private val userManager: UserManager,
    private val rxSchedulers: RxSchedulers
) {
    fun logout(): Completable {
        return logoutUseCaseProvider.get().logout()
            .onErrorComplete()
            .andThen(Completable.fromAction { userManager.logout() })
            .subscribeOn(rxSchedulers.io)
    }
}
