/*
 * Builds the register_scout_identifier.graphql request body with the given id string as its only
 * variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class RegisterScoutIdentifierBody(val id: String) :
        AbsGraphQLBody (
        "register_scout_identifier.graphql",
        VariablesBuilder()
                .addVariable("id", id)
)
