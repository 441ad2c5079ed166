/*
 * Builds the save_scout_profile_answer.graphql request body from a question key and its list of
 * responses.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * The constructor parameters are not properties, so they cannot be read back from the object.
 */
class SaveScoutProfileAnswerBody(
    questionKey: String,
    responses: List<String>
) : AbsGraphQLBody(
    "save_scout_profile_answer.graphql",
    VariablesBuilder()
        .addVariable("questionKey", questionKey)
        .addVariable("responses", responses)
)
