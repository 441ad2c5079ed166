/*
 * Models the panels query reply but exposes only the boards of the first panel: getBoards reads
 * data, then Panels.boards, and create wraps prebuilt Panel items with no errors.
 */
package com.prirelor.core.api.responses.v4.query.panel

import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class GetPanelBoardResponse : Data<GetPanelBoardResponse.Panels> {
    constructor() : super()
    constructor(errors: List<Data.Error>?, data: Panels?) : super(errors, data)

    /**
     * Null when data is null or no panels arrived.
     */
    fun getBoards(): List<Board>? = data?.boards

    class Panels {
        @SerializedName("panels")
        var panels: List<Panel>? = null

        val boards: List<Board>?
            get() = if (!panels.isNullOrEmpty()) panels!![0].boards else null

        override fun toString(): String {
            return "Panels{panels=$panels}"
        }
    }

    class Panel(
        @SerializedName("boards")
        val boards: List<Board>? = null
    ) {
        override fun toString(): String {
            return "Panel{boards=$boards}"
        }
    }

    companion object {
        fun create(items: List<Panel>): GetPanelBoardResponse {
            val panels = Panels()
            panels.panels = items
            return GetPanelBoardResponse(null, panels)
        }
    }
}
