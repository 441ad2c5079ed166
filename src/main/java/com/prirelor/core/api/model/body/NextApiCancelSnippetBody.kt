/*
 * Pairs nextapi_cancel_snippet.graphql with a single snippetId variable as the builder's only
 * entry.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class NextApiCancelSnippetBody(
    val snippetId: Long
) : AbsGraphQLBody(
    "nextapi_cancel_snippet.graphql",
    AbsGraphQLBody.VariablesBuilder().addVariable("snippetId", snippetId)
)
