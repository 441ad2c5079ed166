/*
 * Sends a magic link for one mission part through a use case fetched from its Provider on each
 * call, completing or failing without a value.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.SendMagicLinkUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class MissionHybridHandOffInteractor @Inject constructor(private val sendMagicLinkUseCaseProvider:Provider<SendMagicLinkUseCase>){

    fun sendMagicLink(partId: Long) : Completable{
        return sendMagicLinkUseCaseProvider.get().sendMagicLink(partId)
    }
}
