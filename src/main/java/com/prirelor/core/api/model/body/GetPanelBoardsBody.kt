/*
 * Pairs get_boards.graphql with one variable, panelId, taken from the constructor parameter.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetPanelBoardsBody(
    val panelId: Long
) : AbsGraphQLBody("get_boards.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("panelId", panelId))
