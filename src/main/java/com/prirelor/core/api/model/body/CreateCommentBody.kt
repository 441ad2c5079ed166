/*
 * Builds the request body for create_comment.graphql, with the snippet id and the comment text as
 * variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class CreateCommentBody(val snippetId: Long, val body: String) : AbsGraphQLBody(
    "create_comment.graphql", VariablesBuilder()
    .addVariable("snippetId", snippetId)
    .addVariable("body", body)
)
