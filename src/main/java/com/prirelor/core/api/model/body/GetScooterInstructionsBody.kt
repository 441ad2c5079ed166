/*
 * Builds the request body for get_scooter_instructions.graphql, with the scooter id as its
 * variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScooterInstructionsBody(val scooterId: Long) : AbsGraphQLBody(
    "get_scooter_instructions.graphql", VariablesBuilder()
        .addVariable("scooterId", scooterId)
)
