/*
 * Fetches one panel's assignment on the io scheduler and hands it to SavePanelAssignmentUseCase,
 * completing when the save completes.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetPanelAssignment
import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class RefreshPanelAssignmentUseCase @Inject constructor(private val getPanelAssignment: Provider<GetPanelAssignment>,
                                                        private val savePanelUseCase: Provider<SavePanelAssignmentUseCase>,
                                                        private val rxSchedulers: RxSchedulers) {

    /**
     * If the fetch fails, save is never called and the error passes through; the save use case is
     * obtained when refresh is called, not at subscription.
     */
    fun refresh(panelId: Long): Completable =
            fetch(panelId).flatMapCompletable(savePanelUseCase.get()::save)

    private fun fetch(panelId: Long): Single<PanelAssignment> {
        return getPanelAssignment.get()
                .execute(panelId)
                .subscribeOn(rxSchedulers.io)
    }
}
