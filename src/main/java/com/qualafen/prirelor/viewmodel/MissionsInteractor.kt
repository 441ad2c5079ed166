/*
 * Gives view models read-only RxJava streams of invited and accepted missions, invited and
 * accepted panels, and in-progress express submissions. Each method gets its use case from a
 * Provider only when it is called and returns that use case's Observable unchanged. No state is
 * kept here, and whether each call gets a new use case depends on how the injector scopes it.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.Panel
import com.prirelor.core.states.ExpV2DefaultState
import com.prirelor.core.use.GetAcceptedPanelsUseCase
import com.prirelor.core.use.GetInvitedPanelsUseCase
import com.prirelor.core.use.GetMissionsAcceptedUseCase
import com.prirelor.core.use.GetMissionsInvitedUseCase
import com.qualafen.prirelor.use.GetExpressV2InProgressUseCase

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class MissionsInteractor @Inject constructor(
    private val getMissionsInvitedUseCase: Provider<GetMissionsInvitedUseCase>,
    private val getMissionsAcceptedUseCase: Provider<GetMissionsAcceptedUseCase>,
    private val getInvitedPanelsUseCase: Provider<GetInvitedPanelsUseCase>,
    private val getAcceptedPanelsUseCase: Provider<GetAcceptedPanelsUseCase>,
    private val getExpressV2InProgressUseCase: Provider<GetExpressV2InProgressUseCase>
) {
    /**
     * Nothing is subscribed here, so the caller owns the subscription and its disposal.
     */
    fun getMissionsInvited(): Observable<List<Mission>> = getMissionsInvitedUseCase.get().getInvited()

    fun getMissionsAccepted(): Observable<List<Mission>> = getMissionsAcceptedUseCase.get().getAccepted()

    fun getPanelsInvited(): Observable<List<Panel>> = getInvitedPanelsUseCase.get().invitedPanels

    fun getPanelsAccepted(): Observable<List<Panel>> = getAcceptedPanelsUseCase.get().acceptedPanels

    fun getExpressV2Accepted(): Observable<List<ExpV2DefaultState.Submission>> =
        getExpressV2InProgressUseCase.get().getExpressV2InProgress()
}
