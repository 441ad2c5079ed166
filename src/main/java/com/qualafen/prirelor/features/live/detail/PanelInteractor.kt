/*
 * Exposes three panel-assignment operations (fetch, accept and reject) behind one injectable
 * class. Each method gets a fresh use case from its Provider on every call and returns that use
 * case's result unchanged.
 */
package com.qualafen.prirelor.features.live.detail

import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.use.AcceptPanelAssignmentUseCase
import com.prirelor.core.use.GetPanelAssignmentUseCase
import com.prirelor.core.use.RejectPanelAssignmentUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class PanelInteractor @Inject constructor(
    private val getPanelAssignmentUseCase: Provider<GetPanelAssignmentUseCase>,
    private val acceptPanelUseCaseProvider: Provider<AcceptPanelAssignmentUseCase>,
    private val rejectPanelUseCaseProvider: Provider<RejectPanelAssignmentUseCase>,
) {

    fun getPanelAssignment(panelId: Long): Single<PanelAssignment> {
        return getPanelAssignmentUseCase.get()
            .getPanelAssignment(panelId)
    }

    /**
     * The return type is inferred from accept, and reject below works the same way, so it follows
     * whatever those use cases return.
     */
    fun acceptPanelAssignment(panelAssignmentId: Long) =
        acceptPanelUseCaseProvider.get().accept(panelAssignmentId)

    fun rejectPanelAssignment(panelAssignmentId: Long) =
        rejectPanelUseCaseProvider.get().reject(panelAssignmentId)
}
