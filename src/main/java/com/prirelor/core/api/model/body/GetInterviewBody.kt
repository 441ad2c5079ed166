package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * Body for getting an interview.
 */
data class GetInterviewBody(
		val panelId: Long,
		val interviewId: Long
) : AbsGraphQLBody(
		"get_interview.graphql",
		AbsGraphQLBody.VariablesBuilder()
				.addVariable("panelId", panelId)
				.addVariable("interviewId", interviewId)
)
