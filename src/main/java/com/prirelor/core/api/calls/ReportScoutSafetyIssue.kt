/*
 * Reports a safety issue for an interview with a comment and a list of reasons. It completes once
 * the response passes dataAssertNoErrors.
 */
package com.prirelor.core.api.calls

import com.prirelor.graphql.core.api.type.IssueReason
import io.reactivex.Completable
import javax.inject.Inject

class ReportScoutSafetyIssue @Inject
constructor(private val apolloAdapter: ReportScoutSafetyIssueApolloAdapter) {

    fun execute(comment: String, interviewId: Long, reasons: List<IssueReason>): Completable {
        // The interview id is sent as its decimal string, e.g. 7 becomes "7".
        return apolloAdapter.buildCall(comment, interviewId.toString(), reasons)
                .flatMapCompletable {
                    it.dataAssertNoErrors()
                    Completable.complete()
                }
    }
}
