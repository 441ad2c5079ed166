/*
 * Pairs nextapi_finish_progression.graphql with snippetId and vectorClock, both required non-null
 * Long values added through one chained builder.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class NextApiFinishProgressionBody(
    val snippetId: Long,
    val vectorClock: Long
) : AbsGraphQLBody(
    "nextapi_finish_progression.graphql",
    AbsGraphQLBody.VariablesBuilder()
        .addVariable("snippetId", snippetId)
        .addVariable("vectorClock", vectorClock)
)
