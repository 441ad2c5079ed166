/*
 * Sends the profile and new avatar file through the core update call, then stores the returned Me,
 * tells UserManager about the new profile image, and starts a sync. Each step runs only after the
 * previous one completes, and an error at any step skips all later ones. The update and database
 * write are subscribed on io, while the avatar notice and sync start are subscribed on main.
 */
package com.qualafen.prirelor.use

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.prirelor.core.api.model.Me
import com.prirelor.core.sync.SyncManager
import com.prirelor.core.use.UpdateMeAndAvatarUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Completable

import java.io.File

import javax.inject.Inject
import javax.inject.Provider

class SaveMeAndAvatarUseCase @Inject constructor(
    private val userManager: UserManager,
    private val syncManager: SyncManager,
    private val updateMeAndAvatarUseCaseProvider: Provider<UpdateMeAndAvatarUseCase>,
    private val rxSchedulers: RxSchedulers
) {
    fun saveMeAndAvatar(me: Me, newAvatar: File): Completable {
        return updateMeAndAvatarUseCaseProvider.get()
            .updateMeAndAvatar(me, newAvatar)
            .flatMapCompletable(::saveToDb)
            .andThen(notifyNewAvatar(newAvatar))
            .andThen(startSync())
            .subscribeOn(rxSchedulers.io)
    }

    @VisibleForTesting
    internal fun saveToDb(me: Me): Completable {
        return Completable.fromAction { userManager.saveMe(me) }
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * Subscribed on main, unlike the update and write, which run on io.
     */
    private fun startSync(): Completable {
        return Completable.fromAction { syncManager.startSync() }
            .subscribeOn(rxSchedulers.main)
    }

    private fun notifyNewAvatar(newAvatar: File): Completable {
        return Completable.fromAction {
            userManager.userRecentlyAddedProfileImage(Uri.fromFile(newAvatar))
        }.subscribeOn(rxSchedulers.main)
    }
}
