/*
 * Pairs nextapi_current_progression.graphql with snippetId and submissionId, both nullable, so
 * either or both may reach addVariable as null.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class NextApiCurrentProgressionBody(
    val snippetId: Long?,
    val submissionId: Long?
) : AbsGraphQLBody(
    "nextapi_current_progression.graphql",
    AbsGraphQLBody.VariablesBuilder()
        .addVariable("snippetId", snippetId)
        .addVariable("submissionId", submissionId)
)
