/*
 * Pairs get_screener_public.graphql with one screenerId variable, and equality between instances
 * compares screenerId alone.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScreenerPublicBody(
    val screenerId: Long
) : AbsGraphQLBody("get_screener_public.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("screenerId", screenerId))
