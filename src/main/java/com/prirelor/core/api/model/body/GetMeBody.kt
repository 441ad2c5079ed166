/*
 * Request body for get_me.graphql, which takes no variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetMeBody : AbsGraphQLBody(
		"get_me.graphql",
		AbsGraphQLBody.VariablesBuilder()
)
