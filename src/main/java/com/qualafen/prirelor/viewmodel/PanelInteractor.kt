/*
 * Handles a panel assignment: loading it by panel id, and accepting or rejecting it by assignment
 * id. Each call fetches its use case from a Provider only when invoked and returns that use case's
 * stream unchanged.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.use.AcceptPanelAssignmentUseCase
import com.prirelor.core.use.GetPanelAssignmentUseCase
import com.prirelor.core.use.RejectPanelAssignmentUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class PanelInteractor @Inject constructor(
    private val getPanelAssignmentUseCase: Provider<GetPanelAssignmentUseCase>,
    private val acceptPanelUseCaseProvider: Provider<AcceptPanelAssignmentUseCase>,
    private val rejectPanelUseCaseProvider: Provider<RejectPanelAssignmentUseCase>
) {

    fun getPanelAssignment(panelId: Long): Single<PanelAssignment> =
        getPanelAssignmentUseCase.get().getPanelAssignment(panelId)

    /**
     * Accepting takes the assignment id, not the panel id, and emits the resulting
     * PanelAssignment.
     */
    fun acceptPanelAssignment(panelAssignmentId: Long): Single<PanelAssignment> =
        acceptPanelUseCaseProvider.get().accept(panelAssignmentId)

    /**
     * Rejecting emits no assignment, only completion or an error.
     */
    fun rejectPanelAssignment(panelAssignmentId: Long): Completable =
        rejectPanelUseCaseProvider.get().reject(panelAssignmentId)
}
