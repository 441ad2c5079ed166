/*
 * Builds the request body for get_scooter_for_magic_link_screen.graphql with the scooter id as its
 * variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScooterForMagicLinkScreenBody(val scooterId: Long) : AbsGraphQLBody(
    "get_scooter_for_magic_link_screen.graphql", VariablesBuilder()
        .addVariable("scooterId", scooterId)
)
