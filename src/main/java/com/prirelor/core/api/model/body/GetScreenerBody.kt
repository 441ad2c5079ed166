/*
 * Pairs get_screener.graphql with one variable, screenerId, taken from the constructor parameter.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScreenerBody(
    val screenerId: Long
) : AbsGraphQLBody("get_screener.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("screenerId", screenerId))
