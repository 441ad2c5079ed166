/*
 * Builds the request body for get_screener_instructions.graphql, with the screener id as its
 * variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScreenerInstructionsBody(val screenerId: Long) : AbsGraphQLBody(
    "get_screener_instructions.graphql", VariablesBuilder()
        .addVariable("screenerId", screenerId)
)
