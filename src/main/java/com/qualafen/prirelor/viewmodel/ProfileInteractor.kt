/*
 * Supplies the profile screen with the user, fresh from the server or as stored locally, and with
 * the user's boosters. Every method takes its use case from a Provider at call time, so none is
 * requested before it is used.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.model.Me
import com.prirelor.core.use.DownloadMeUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.dkcore.model.boosters.Booster
import com.prirelor.dkcore.use.GetBoostersUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ProfileInteractor @Inject constructor(
    private val downloadMeUseCaseProvider: Provider<DownloadMeUseCase>,
    private val boostersUseCaseProvider: Provider<GetBoostersUseCase>,
    private val userManager: UserManager,
) {
    /**
     * The user as the server has it now; the download also stores it locally.
     */
    fun getMe(): Single<Me> = downloadMeUseCaseProvider.get().download()

    /**
     * The stored user, as just saved by the edit screen.
     */
    val meAfterEdit: Me?
        get() = userManager.me

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getBoosters(): List<Booster> = boostersUseCaseProvider.get().getBoosters()
}
