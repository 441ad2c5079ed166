/*
 * Request body for get_assignments.graphql, sent with an empty variables builder.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetAssignmentsBody : AbsGraphQLBody(
		"get_assignments.graphql",
		AbsGraphQLBody.VariablesBuilder()
)
