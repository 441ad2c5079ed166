/*
 * Fetches the user's profile on the io scheduler and saves it through UserManager before passing
 * it on. A failed fetch saves nothing, and a save that throws fails the Single.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.DownloadMe
import com.prirelor.core.api.model.Me
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class DownloadMeUseCase @Inject constructor(
    private val userManager: UserManager,
    private val downloadMe: Provider<DownloadMe>,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Reads the profile from the backend and stores it as the user's.
     */
    fun download(): Single<Me> =
        downloadMe.get().execute()
            .doOnSuccess { userManager.saveMe(it) }
            .subscribeOn(rxSchedulers.io)
}
