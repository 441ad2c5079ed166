/*
 * Request body for get_closed_missions.graphql; a null cursor sends no variables, otherwise the
 * cursor goes under the key after.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetClosedMissionsBody(val cursor: String?) : AbsGraphQLBody(
		"get_closed_missions.graphql",
		if (cursor != null) AbsGraphQLBody.VariablesBuilder().addVariable("after", cursor) else AbsGraphQLBody.VariablesBuilder()
)
