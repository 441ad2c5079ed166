/*
 * Holds the parsed result of reporting a scout safety issue, handed to the Data base as an error
 * list and a payload whose "reportScoutSafetyIssue" object Gson maps into Issue.
 */
package com.prirelor.core.api.responses.v4.mutation.live

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class CreateReportScoutSafetyIssueResponse(errors: List<Data.Error>?,
                                           data: ReportScoutSafetyIssueResponse?) :
        Data<CreateReportScoutSafetyIssueResponse.ReportScoutSafetyIssueResponse>(errors, data) {

    companion object {
        /**
         * JvmStatic lets Java call create on the class itself; the result has null errors and
         * carries only the given interview id.
         */
        @JvmStatic
        fun create(interviewId: Long): CreateReportScoutSafetyIssueResponse {
            return CreateReportScoutSafetyIssueResponse(
                    errors = null,
                    data = ReportScoutSafetyIssueResponse(
                            issue = Issue(interviewId = interviewId)
                    )
            )
        }
    }

    data class ReportScoutSafetyIssueResponse(
            @SerializedName("reportScoutSafetyIssue")
            val issue: Issue
    )

    data class Issue(
            @SerializedName("interviewId")
            val interviewId: Long
    )
}
