/*
 * Builds the create_submission.graphql body: responses, a finished flag, a source and a time zone
 * for one submittable item.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody
import com.prirelor.core.api.model.ResponseInput
import com.prirelor.core.api.model.SourceInput

data class CreateSubmissionBody(
    val submittableType: String,
    val submittableId: Long,
    val responses: List<ResponseInput>,
    val finished: Boolean,
    val source: SourceInput,
    val timeZone: String
) : AbsGraphQLBody(
    "create_submission.graphql",
    AbsGraphQLBody.VariablesBuilder()
        .addVariable(submittableType, submittableId)
        .addVariable("responses", responses)
        .addVariable("finished", finished)
        .addVariable("source", source)
        .addVariable("timeZone", timeZone)
) {
	/**
	 * Keys for the first variable: submittableType is used as the variable name, so passing
	 * SUBMITTABLE_SCREENER_ID with id 42 sends screenerId = 42.
	 */
	companion object {
		const val SUBMITTABLE_SCOOTER_ID = "scooterId"
		const val SUBMITTABLE_SCREENER_ID = "screenerId"
	}
}
