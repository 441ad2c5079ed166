/*
 * Pairs get_scooter_responses_for_instructions_screen.graphql with a single scooterId variable
 * supplied at construction, and equality compares only scooterId.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScooterResponsesForInstructionsScreenBody(
    val scooterId: Long
) : AbsGraphQLBody("get_scooter_responses_for_instructions_screen.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("scooterId", scooterId))
