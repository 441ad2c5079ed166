/*
 * Gives the magic-link screen three scooter operations: loading the scooter, sending a magic link
 * and marking it not interested. Each method looks up its use case from a Provider only when it is
 * called and returns that use case's Rx type unchanged, with no scheduler switch. Subscribers
 * therefore choose their own threads.
 */
package com.prirelor.researchkit.ui

import com.prirelor.core.api.calls.GetScooterForMagicLinkScreen
import com.prirelor.core.api.calls.SendScooterMagicLink
import com.prirelor.core.use.MarkScooterNotInterestedUseCase

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class MagicLinkInteractor @Inject constructor(
    private val getScooterForMagicLinkScreenProvider: Provider<GetScooterForMagicLinkScreen>,
    private val sendScooterMagicLinkProvider: Provider<SendScooterMagicLink>,
    private val markScooterNotInterestedUseCaseProvider: Provider<MarkScooterNotInterestedUseCase>
) {

    /**
     * Resolves the use case through its Provider on each call, so nothing is built until the
     * method runs.
     */
    fun getScooter(scooterId: Long): Single<GetScooterForMagicLinkScreen.Result> {
        return getScooterForMagicLinkScreenProvider.get().execute(scooterId)
    }

    fun sendMagicLink(scooterId: Long): Completable {
        return sendScooterMagicLinkProvider.get().execute(scooterId)
    }

    fun markNotInterested(scooterId: Long): Completable {
        return markScooterNotInterestedUseCaseProvider.get().markNotInterested(scooterId)
    }
}
