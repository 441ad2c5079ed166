/*
 * Gives the home screen one entry point for logout and for several counts and streams, each handed
 * to its own use case taken from a Provider when the method is called. The counts and started
 * uploads come back as Observables, which may emit more than one value while subscribed; logout is
 * a single Completable. The interactor keeps no state of its own.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.use.GetNotificationsCountUseCase
import com.prirelor.core.use.GetStartedUploadsForScrootersUseCase
import com.qualafen.prirelor.use.GetExpressMRCountUseCase
import com.qualafen.prirelor.use.GetInviteCountUseCase
import com.qualafen.prirelor.use.LogoutUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

class HomeInteractor @Inject constructor(
    private val logoutUseCaseProvider: Provider<LogoutUseCase>,
    private val getNotificationsCountUseCaseProvider: Provider<GetNotificationsCountUseCase>,
    private val getInviteCountUseCaseProvider: Provider<GetInviteCountUseCase>,
    private val getStartedUploadsForScrootersUseCaseProvider: Provider<GetStartedUploadsForScrootersUseCase>,
    private val getExpressMRCountUseCase: Provider<GetExpressMRCountUseCase>,
) {

    fun logout(): Completable {
        val useCase = logoutUseCaseProvider.get()
        return useCase.logout()
    }

    fun getNotificationsCount(): Observable<Long> {
        val useCase = getNotificationsCountUseCaseProvider.get()
        return useCase.get()
    }

    fun getInviteCount(): Observable<Long> {
        val useCase = getInviteCountUseCaseProvider.get()
        return useCase.getInviteCount()
    }

    /**
     * Returns the use case's startedUploads stream unchanged; its values are MissionableType, not
     * counts.
     */
    fun getStartedUploads(): Observable<MissionableType> {
        val useCase = getStartedUploadsForScrootersUseCaseProvider.get()
        return useCase.startedUploads
    }

    /**
     * Unlike the other counts, this one is typed Int rather than Long.
     */
    fun getExpressMRCount(): Observable<Int> {
        val useCase = getExpressMRCountUseCase.get()
        return useCase.expressMRCount
    }
}
