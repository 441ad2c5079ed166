/*
 * Builds the request body for dismiss_scooter.graphql, with the scooter id as its only variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class DismissScooterBody(val scooterId: Long) : AbsGraphQLBody(
    "dismiss_scooter.graphql", VariablesBuilder()
        .addVariable("scooterId", scooterId)
)
