/*
 * Builds the request body for get_messages.graphql, fetching messages for either a mission or a
 * panel.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * missionableType is used as the variable name, so only the factories below, which pass missionId
 * or panelId, can build it.
 */
data class GetMessagesBody private constructor(val missionableType: String, val missionableId: Long) :
    AbsGraphQLBody(
        "get_messages.graphql",
        VariablesBuilder()
            .addVariable(missionableType, missionableId)
    ) {

    companion object {

        fun forMissions(missionId: Long) = GetMessagesBody("missionId", missionId)

        fun forPanels(panelId: Long) = GetMessagesBody("panelId", panelId)
    }
}
