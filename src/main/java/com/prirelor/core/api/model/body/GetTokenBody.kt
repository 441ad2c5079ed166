/*
 * Builds the get_token.graphql request body, sending email and password as its two named
 * variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetTokenBody (
    val email: String,
    val password: String
) : AbsGraphQLBody (
    "get_token.graphql",
    VariablesBuilder()
        .addVariable("email", email)
        .addVariable("password", password)
)
