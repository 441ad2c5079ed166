/*
 * Wraps the blocking REST timeslot request for one panel in a Single and emits the first panel of
 * the reply.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.GetPanelTimeslotsForSchedulingScreenBody
import com.prirelor.core.api.responses.v4.query.panel.GetPanelTimeslotsForSchedulingScreenResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * The panel's open, booked and blocked timeslots, for the scheduling screen.
 */
class GetPanelTimeslotsForSchedulingScreen @Inject constructor(private val api: PrirelorApi) {

    /**
     * A failed status, a null body, an error flag or an empty panel list all end in the same
     * exception, so callers cannot tell them apart.
     */
    fun execute(panelId: Long): Single<GetPanelTimeslotsForSchedulingScreenResponse.Panel> = Single.fromCallable {
        val response = api.getPanelTimeslotsForSchedulingScreen(GetPanelTimeslotsForSchedulingScreenBody(panelId)).execute()
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.panels?.firstOrNull()
            ?: throw Exception("Failed to get timeslots of panel $panelId")
    }
}
