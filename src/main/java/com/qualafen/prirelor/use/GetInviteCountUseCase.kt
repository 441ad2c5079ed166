/*
 * Combines the missions invite count and the panel invite count into one running total. Each
 * source use case is taken from its Provider when getInviteCount is called, and the stream is
 * subscribed on io.
 */
package com.qualafen.prirelor.use

import com.prirelor.core.use.GetMissionsInvitedCountUseCase
import com.prirelor.core.use.GetPanelInviteCountUseCase
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Provider

class GetInviteCountUseCase @Inject constructor(
    private val getMissionsInvitedCountUseCaseProvider: Provider<GetMissionsInvitedCountUseCase>,
    private val getPanelInviteCountUseCaseProvider: Provider<GetPanelInviteCountUseCase>,
    private val rxSchedulers: RxSchedulers
) {

    fun getInviteCount(): Observable<Long> {
        // combineLatest emits nothing until both sources have emitted once, then re-sums on each
        // new value from either, e.g. 3 mission invites plus 2 panel invites emit 5.
        return Observables.combineLatest(
            getMissionsInvitedCountUseCaseProvider.get().getInvitedCount(),
            getPanelInviteCountUseCaseProvider.get().panelInviteCount
        ) { t1, t2 -> t1 + t2 }
            .subscribeOn(
                rxSchedulers.io
            )
    }
}
