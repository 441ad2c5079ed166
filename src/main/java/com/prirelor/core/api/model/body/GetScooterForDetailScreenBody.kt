/*
 * Pairs get_scooter_for_detail_screen.graphql with one variable, scooterId, added under that same
 * name.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScooterForDetailScreenBody(
    val scooterId: Long
) : AbsGraphQLBody("get_scooter_for_detail_screen.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("scooterId", scooterId))
