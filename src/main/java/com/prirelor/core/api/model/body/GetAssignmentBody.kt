/*
 * Request body for get_assignment.graphql, sending missionId as its only variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetAssignmentBody(val missionId: Long) : AbsGraphQLBody(
		"get_assignment.graphql",
		AbsGraphQLBody.VariablesBuilder()
				.addVariable("missionId", missionId)
)
