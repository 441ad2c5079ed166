/*
 * Builds the GraphQL request body for nextapi_progress.graphql. It packs a navigation input, an
 * optional response, optional snippet and submission ids and a vector clock, each under a fixed
 * variable name.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody
import com.prirelor.core.api.model.NavigationInput
import com.prirelor.core.api.model.ResponseInput

/**
 * The nullable response and the two ids reach addVariable unchanged. Only navigationInput and
 * vectorClock are non-null by type.
 */
data class NextApiProgressBody(
        val navigationInput: NavigationInput,
        val responseInput: ResponseInput?,
        val snippetId: Long?,
        val submissionId: Long?,
        val vectorClock: Long
) : AbsGraphQLBody(GQL_FILE_NAME, VariablesBuilder()
        .addVariable(KEY_NAVIGATION, navigationInput)
        .addVariable(KEY_RESPONSE, responseInput)
        .addVariable(KEY_SNIPPET_ID, snippetId)
        .addVariable(KEY_SUBMISSION_ID, submissionId)
        .addVariable(KEY_VECTOR_CLOCK, vectorClock)) {

    companion object {
        private const val GQL_FILE_NAME = "nextapi_progress.graphql"
        private const val KEY_NAVIGATION = "navigation"
        private const val KEY_RESPONSE = "response"
        private const val KEY_SNIPPET_ID = "snippetId"
        private const val KEY_SUBMISSION_ID = "submissionId"
        private const val KEY_VECTOR_CLOCK = "vectorClock"
    }
}
