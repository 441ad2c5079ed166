/*
 * Request body for get_expv2_submissions.graphql; the SubmissionFinishedFilter value is passed
 * unchanged as the finishedFilter variable, its only variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody
import com.prirelor.core.api.model.SubmissionFinishedFilter

class GetExpV2SubmissionsBody(finishedFilter: SubmissionFinishedFilter) : AbsGraphQLBody(
    "get_expv2_submissions.graphql",
    AbsGraphQLBody.VariablesBuilder()
        .addVariable("finishedFilter", finishedFilter)
)
