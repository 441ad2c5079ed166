/*
 * Saves an edited profile by sending it through the core update call, writing the returned Me
 * through UserManager, then starting a sync. The write waits for the update to succeed and the
 * sync waits for the write, so any error ends the chain before later steps.
 */
package com.qualafen.prirelor.use

import androidx.annotation.VisibleForTesting

import com.prirelor.core.api.model.Me
import com.prirelor.core.sync.SyncManager
import com.prirelor.core.use.UpdateMeUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Provider

class SaveMeUseCase @Inject constructor(
    private val userManager: UserManager,
    private val syncManager: SyncManager,
    private val updateMeUseCaseProvider: Provider<UpdateMeUseCase>,
    private val rxSchedulers: RxSchedulers
) {
    fun save(me: Me): Completable {
        return updateMeUseCaseProvider.get()
            .update(me)
            .flatMapCompletable(::saveToDb)
            .andThen(startSync())
            .subscribeOn(rxSchedulers.io)
    }

    @VisibleForTesting
    internal fun saveToDb(me: Me): Completable {
        return Completable.fromAction { userManager.saveMe(me) }
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * Subscribed on the main scheduler, while the update and write run on io.
     */
    private fun startSync(): Completable {
        return Completable.fromAction { syncManager.startSync() }
            .subscribeOn(rxSchedulers.main)
    }

}
