/*
 * Models the panels reply for the scheduling screen, where each Panel carries a name, device type,
 * duration in seconds and timeslots; create wraps prebuilt panels with no errors.
 */
package com.prirelor.core.api.responses.v4.query.panel

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Timeslot
import com.google.gson.annotations.SerializedName

class GetPanelTimeslotsForSchedulingScreenResponse(
    errors: List<Data.Error>?,
    data: Panels
) : Data<GetPanelTimeslotsForSchedulingScreenResponse.Panels>(errors, data) {

    data class Panels(
        @SerializedName("panels")
        val panels: List<Panel>? = emptyList()
    )

    class Panel(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("deviceType")
        val deviceType: String? = null,
        @SerializedName("durationInSeconds")
        private var duration: Long = 0,
        @SerializedName("timeslots")
        val timeslots: List<Timeslot>? = emptyList()
    )

    companion object {
        fun create(items: List<Panel>): GetPanelTimeslotsForSchedulingScreenResponse {
            val panels = Panels(panels = items)
            return GetPanelTimeslotsForSchedulingScreenResponse(null, panels)
        }
    }
}
