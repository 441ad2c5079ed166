/*
 * Wraps four use cases for the quick-task detail screen: loading the task, declining it, and
 * reading and saving its sessions. Each method takes its use case from a Provider at call time and
 * returns the use case's Rx type unchanged.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.Session
import com.prirelor.core.use.GetScooterForDetailScreenUseCase
import com.prirelor.core.use.GetSessionsUseCase
import com.prirelor.core.use.MarkScooterNotInterestedUseCase
import com.prirelor.core.use.SaveSessionUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ScooterDetailInteractor @Inject constructor(
    private val getScooterForDetailScreenUseCase: Provider<GetScooterForDetailScreenUseCase>,
    private val markScooterNotInterestedUseCase: Provider<MarkScooterNotInterestedUseCase>,
    private val getSessionsUseCase: Provider<GetSessionsUseCase>,
    private val saveSessionUseCase: Provider<SaveSessionUseCase>,
) {
    /**
     * The scooter with its submission and stored session, if any.
     */
    fun getScooter(scooterId: Long): Single<GetScooterForDetailScreenUseCase.Result> =
        getScooterForDetailScreenUseCase.get().get(scooterId)

    fun markNotInterested(scooterId: Long): Completable =
        markScooterNotInterestedUseCase.get().markNotInterested(scooterId)

    /**
     * Uses the same "scooter" type string that the deeplink routing stores sessions with.
     */
    fun getSessions(scooterId: Long): Observable<List<Session>> =
        getSessionsUseCase.get().getAll("scooter", scooterId)

    /**
     * Emits the saved session rather than the argument passed in.
     */
    fun saveSession(session: Session): Single<Session> = saveSessionUseCase.get().save(session)
}
