/*
 * Logs out by running a fresh Logout call taken from the provider, subscribed on the io scheduler;
 * nothing happens until the returned Completable is subscribed.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.Logout
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class LogoutUseCase @Inject constructor(
    private val logoutProvider: Provider<Logout>,
    private val rxSchedulers: RxSchedulers
) {
    fun logout(): Completable =
        logoutProvider.get().execute()
            .subscribeOn(rxSchedulers.io)
}
