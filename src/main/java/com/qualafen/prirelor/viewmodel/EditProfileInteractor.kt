/*
 * Sits between the edit-profile ViewModel and the user data: it reads the current user from the
 * UserManager and hands saves to one of two use cases, the avatar variant when a new image file is
 * given. Each save takes a use case from its Provider at call time rather than keeping one.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.model.Me
import com.prirelor.core.user.UserManager
import com.qualafen.prirelor.use.SaveMeAndAvatarUseCase
import com.qualafen.prirelor.use.SaveMeUseCase
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

class EditProfileInteractor @Inject constructor(
    private val saveMeUseCaseProvider: Provider<SaveMeUseCase>,
    private val saveMeAndAvatarUseCaseProvider: Provider<SaveMeAndAvatarUseCase>,
    private val userManager: UserManager
) {

    fun getMe(): Me? {
        return userManager.getMe()
    }

    fun saveMe(me: Me): Completable {
        val useCase = saveMeUseCaseProvider.get()
        return useCase.save(me)
    }

    fun saveMeAndAvatar(me: Me, newAvatar: File): Completable {
        val useCase = saveMeAndAvatarUseCaseProvider.get()
        return useCase.saveMeAndAvatar(me, newAvatar)
    }
}
