/*
 * Pairs get_screener_responses_for_instructions_screen.graphql with a single screenerId variable,
 * and as a data class, its equality and hashCode depend only on screenerId.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScreenerResponsesForInstructionsScreenBody(
    val screenerId: Long
) : AbsGraphQLBody("get_screener_responses_for_instructions_screen.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("screenerId", screenerId))
