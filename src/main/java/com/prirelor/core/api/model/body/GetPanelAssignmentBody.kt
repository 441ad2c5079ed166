/*
 * Request body for get_panel_assignment.graphql, sending panelId as its only variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetPanelAssignmentBody(val panelId: Long) : AbsGraphQLBody(
		"get_panel_assignment.graphql",
		AbsGraphQLBody.VariablesBuilder()
				.addVariable("panelId", panelId)
)
