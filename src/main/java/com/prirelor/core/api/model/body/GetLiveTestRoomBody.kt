/*
 * Request body for get_live_test_room.graphql, keyed by interviewId, the only variable it sends.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetLiveTestRoomBody(val interviewId: Long) : AbsGraphQLBody(
		"get_live_test_room.graphql",
		AbsGraphQLBody.VariablesBuilder()
				.addVariable("interviewId", interviewId)
)
