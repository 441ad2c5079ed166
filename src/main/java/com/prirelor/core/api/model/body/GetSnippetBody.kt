/*
 * Pairs get_snippet.graphql with three variables, snippetId, missionId and includeUnfinished,
 * added in that order by chaining addVariable calls on one builder.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetSnippetBody(
    val snippetId: Long,
    val missionId: Long,
    val includeUnfinished: Boolean
) : AbsGraphQLBody("get_snippet.graphql", AbsGraphQLBody.VariablesBuilder()
    .addVariable("snippetId", snippetId)
    .addVariable("missionId", missionId)
    .addVariable("includeUnfinished", includeUnfinished)
)
