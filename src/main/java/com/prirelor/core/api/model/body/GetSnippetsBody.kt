/*
 * Pairs get_snippets.graphql with missionId, first, after and includeUnfinished, where first and
 * after default to null so callers may omit them, yet addVariable still receives those nulls.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetSnippetsBody(
    val missionId: Long,
    val first: Int? = null,
    val after: String? = null,
    val includeUnfinished: Boolean
) : AbsGraphQLBody("get_snippets.graphql", AbsGraphQLBody.VariablesBuilder()
    .addVariable("missionId", missionId)
    .addVariable("first", first)
    .addVariable("after", after)
    .addVariable("includeUnfinished", includeUnfinished)
)
