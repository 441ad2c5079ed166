/*
 * Updates the Me and uploads the new avatar together, then returns the updated Me with every
 * avatar URL pointing at the local file.
 */
package com.prirelor.core.use

import android.net.Uri
import com.prirelor.core.api.model.Avatar
import com.prirelor.core.api.model.Me
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/**
 * Uses [UpdateMeUseCase] to update the me and [UpdateAvatarUseCase] to update the avatar
 *
 * Returns a [Single] with [Me]
 *
 */
class UpdateMeAndAvatarUseCase @Inject constructor(
    private val updateMeUseCaseProvider: Provider<UpdateMeUseCase>,
    private val updateAvatarUseCaseProvider: Provider<UpdateAvatarUseCase>,
    private val rxSchedulers: RxSchedulers
) {

    fun updateMeAndAvatar(me: Me, newAvatar: File): Single<Me> {
        val umuc = updateMeUseCaseProvider.get()
        val uauc = updateAvatarUseCaseProvider.get()
        // If either source fails the zip fails; toSingleDefault turns the upload's completion into
        // a Boolean so it can be zipped.
        return Single.zip(
            umuc.update(me), uauc.update(newAvatar).toSingleDefault(true),
            BiFunction<Me, Boolean, Me> { me: Me, _: Boolean ->
                // Build new avatar
                val avatarUrl = Uri.fromFile(newAvatar).toString()
                me.avatar = Avatar(avatarUrl, avatarUrl, avatarUrl)
                return@BiFunction me
            }
        ).subscribeOn(rxSchedulers.io)
    }

}
