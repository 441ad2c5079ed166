/*
 * Builds the request body for create_message.graphql for a message attached either to a mission or
 * to a panel.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * The missionableType value becomes the variable's name, not its value. The private constructor
 * forces callers through the two factories, so that name is always missionId or panelId.
 */
data class CreateMessageBody private constructor(val missionableType: String, val missionableId: Long, val body: String) :
    AbsGraphQLBody(
        "create_message.graphql",
        VariablesBuilder()
            .addVariable(missionableType, missionableId)
            .addVariable("body", body)
    ) {

    companion object {

        private const val MISSIONABLE_TYPE_MISSION = "missionId"

        private const val MISSIONABLE_TYPE_PANEL = "panelId"

        @JvmStatic
        fun createForMission(missionId: Long, body: String) = CreateMessageBody(MISSIONABLE_TYPE_MISSION, missionId, body)

        @JvmStatic
        fun createForPanel(panelId: Long, body: String) = CreateMessageBody(MISSIONABLE_TYPE_PANEL, panelId, body)
    }
}
