/*
 * Loads the data a questionnaire screen needs: the session, the scooter details and whether the
 * diary's minimum requirement was just met. Session and diary results are moved to the main
 * scheduler from rxSchedulers, so their subscribers can touch the UI. Scooter results arrive on
 * whatever thread the use case uses.
 */
package com.prirelor.researchkit.ui

import com.prirelor.core.db.model.Session
import com.prirelor.core.use.GetDiaryMinReqJustMetUseCase
import com.prirelor.core.use.GetScooterForDetailScreenUseCase
import com.prirelor.core.use.GetSessionUseCase
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class QuestionnaireInteractor @Inject constructor(
    private val getSessionUseCase: GetSessionUseCase,
    private val getScooterForDetailScreenUseCaseProvider: Provider<GetScooterForDetailScreenUseCase>,
    private val getDiaryMinReq: GetDiaryMinReqJustMetUseCase,
    private val rxSchedulers: RxSchedulers
) {

    fun getSession(sessionId: Long): Observable<Session> {
        return getSessionUseCase.get(sessionId)
            .observeOn(rxSchedulers.main)
    }

    /**
     * The use case comes from its Provider on each call, and unlike the other two methods the
     * result is not moved to main.
     */
    fun getbScooter(scooterId: Long): Single<GetScooterForDetailScreenUseCase.Result> {
        return getScooterForDetailScreenUseCaseProvider.get()
            .get(scooterId)
    }

    /**
     * Returns true or false for the given mission and part, delivered on the main scheduler.
     */
    fun checkDiaryMinReqJustMet(missionId: Long, partId: Long): Single<Boolean> {
        return getDiaryMinReq.check(missionId, partId).observeOn(rxSchedulers.main)
    }
}
