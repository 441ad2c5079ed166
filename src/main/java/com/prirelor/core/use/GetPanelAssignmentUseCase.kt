/*
 * Fetches the assignment for a panel through the injected API call and subscribes it on the IO
 * scheduler, passing the PanelAssignment through to the caller without any transformation.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetPanelAssignment
import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetPanelAssignmentUseCase @Inject constructor(
    private val getPanelAssignment: GetPanelAssignment,
    private val rxSchedulers: RxSchedulers
) {

    fun getPanelAssignment(
        panelId: Long
    ): Single<PanelAssignment> {
        return getPanelAssignment.execute(panelId)
            .subscribeOn(rxSchedulers.getIo())
    }
}
