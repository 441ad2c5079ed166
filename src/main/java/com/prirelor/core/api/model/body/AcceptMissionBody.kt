/*
 * Builds a GraphQL body that runs accept_mission.graphql, passing the accept flag and mission ID
 * as variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class AcceptMissionBody(
    val accept: Boolean,
    val missionId: Long
): AbsGraphQLBody(
    "accept_mission.graphql",
    VariablesBuilder()
        .addVariable("accept", accept)
        .addVariable("missionId", missionId)
)
