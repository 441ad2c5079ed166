/*
 * Builds a GraphQL body for accept_panel_assignment.graphql whose only variable is the panel
 * assignment ID.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class AcceptPanelAssignmentBody(
    val panelAssignmentId: Long
): AbsGraphQLBody(
    "accept_panel_assignment.graphql",
    VariablesBuilder()
        .addVariable("panelAssignmentId", panelAssignmentId)
)
