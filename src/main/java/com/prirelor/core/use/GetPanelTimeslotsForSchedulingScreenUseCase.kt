/*
 * Fetches the panel data used by the scheduling screen's timeslots through the API call and
 * subscribes it on the IO scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetPanelTimeslotsForSchedulingScreen
import com.prirelor.core.api.responses.v4.query.panel.GetPanelTimeslotsForSchedulingScreenResponse
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetPanelTimeslotsForSchedulingScreenUseCase @Inject constructor(
    private val getPanelTimeslotsForSchedulingScreen: Provider<GetPanelTimeslotsForSchedulingScreen>,
    private val rxSchedulers: RxSchedulers
) {

    fun getPanelTimeslots(panelId: Long): Single<GetPanelTimeslotsForSchedulingScreenResponse.Panel> {
        // The provider is asked for an instance on every call, at call time rather than at
        // subscription, and the response type is returned unchanged.
        return getPanelTimeslotsForSchedulingScreen.get().execute(panelId)
            .subscribeOn(rxSchedulers.getIo())
    }
}
