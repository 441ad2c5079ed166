/*
 * Accepts a panel assignment on the io scheduler and emits the returned assignment. After the
 * subscriber has received it, the assignment is handed to SavePanelAssignmentUseCase in the
 * background.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.AcceptPanelAssignment
import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class AcceptPanelAssignmentUseCase @Inject constructor(
    private val acceptPanelAssignment: Provider<AcceptPanelAssignment>,
    private val savePanelUseCase: Provider<SavePanelAssignmentUseCase>,
    private val rxSchedulers: RxSchedulers
) {

    fun accept(panelAssignmentId: Long): Single<PanelAssignment> {
        // The save starts only after downstream success; its errors become completion and its
        // subscription is not kept, so a failed save never fails accept.
        return doAccept(panelAssignmentId)
            .doAfterSuccess { panelAssignment ->
                savePanelUseCase.get().save(panelAssignment).onErrorComplete().subscribe()
            }
    }

    private fun doAccept(panelAssignmentId: Long): Single<PanelAssignment> {
        return Single.create<PanelAssignment> { emitter ->
            val acceptPanelAssignmentCall = acceptPanelAssignment.get()
            if (acceptPanelAssignmentCall.execute(panelAssignmentId)) {
                // Relies on assignment being set whenever execute returns true; each subscription
                // takes a fresh call from the provider.
                val panelAssignment = acceptPanelAssignmentCall.assignment!!
                emitter.onSuccess(panelAssignment)
                return@create
            }

            emitter.tryOnError(Error("Failed to accept panel assignment $panelAssignmentId"))
        }.subscribeOn(rxSchedulers.io)
    }
}
