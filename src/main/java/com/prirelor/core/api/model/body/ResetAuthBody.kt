/*
 * Builds the reset_auth.graphql request body, which adds no variables at all.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class ResetAuthBody : AbsGraphQLBody (
    "reset_auth.graphql",
    VariablesBuilder()
)
