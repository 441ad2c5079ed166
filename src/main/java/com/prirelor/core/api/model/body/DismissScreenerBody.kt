/*
 * Builds the request body for dismiss_screener.graphql, with the screener id as its only variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class DismissScreenerBody(val screenerId: Long) : AbsGraphQLBody(
    "dismiss_screener.graphql", VariablesBuilder()
        .addVariable("screenerId", screenerId)
)
