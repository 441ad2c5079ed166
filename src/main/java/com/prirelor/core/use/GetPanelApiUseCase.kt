/*
 * Fetches a panel assignment from the backend and keeps only the panel from the transform's pair,
 * on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetPanelAssignment
import com.prirelor.core.api.transforms.PanelTransform
import com.prirelor.core.db.model.Panel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * If the transform gives no panel, the !! throws and the Single fails with a NullPointerException.
 */
class GetPanelApiUseCase @Inject constructor(
    private val getPanelAssignment: Provider<GetPanelAssignment>,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Reads the panel from the backend (through the scout's assignment to it), as the db model.
     */
    fun getPanel(panelId: Long): Single<Panel> =
        getPanelAssignment.get().execute(panelId)
            .map { PanelTransform.transform(it).first!! }
            .subscribeOn(rxSchedulers.io)
}
