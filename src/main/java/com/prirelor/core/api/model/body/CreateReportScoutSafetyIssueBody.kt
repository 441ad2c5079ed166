/*
 * Builds the request body for create_report_scout_safety_issue.graphql from a comment, an
 * interview id and a list of reason strings.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class CreateReportScoutSafetyIssueBody(comment: String, interviewId: Long, reasons: List<String>) : AbsGraphQLBody(
    "create_report_scout_safety_issue.graphql", VariablesBuilder()
    .addVariable("comment", comment)
    .addVariable("interviewId", interviewId)
    .addVariable("reasons", reasons)
)
