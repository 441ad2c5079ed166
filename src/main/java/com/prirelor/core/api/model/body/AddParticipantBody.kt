/*
 * Builds a GraphQL body for add_participant.graphql, passing the participant identity string and
 * interview ID as variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class AddParticipantBody(
    val identity: String,
    val interviewId: Long
): AbsGraphQLBody(
    "add_participant.graphql",
    VariablesBuilder()
        .addVariable("identity", identity)
        .addVariable("interviewId", interviewId)
)
