/*
 * Request body for get_accepted_assignments.graphql, sent with no variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetAcceptedAssignmentsBody : AbsGraphQLBody(
		"get_accepted_assignments.graphql",
		AbsGraphQLBody.VariablesBuilder()
)
