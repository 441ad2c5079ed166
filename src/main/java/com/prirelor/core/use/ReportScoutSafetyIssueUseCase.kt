/*
 * Files a safety issue report for an interview. The report carries a free-text comment and a list
 * of IssueReason values, and it is sent through a ReportScoutSafetyIssue call subscribed on the io
 * scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.ReportScoutSafetyIssue
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.IssueReason
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class ReportScoutSafetyIssueUseCase @Inject constructor(
    private val reportScoutSafetyIssueProvider: Provider<ReportScoutSafetyIssue>,
    private val rxSchedulers: RxSchedulers
) {
    fun createReport(comment: String, interviewId: Long, reasons: List<IssueReason>): Completable {
        return reportScoutSafetyIssueProvider.get().execute(comment, interviewId, reasons)
            .subscribeOn(rxSchedulers.io)
    }
}
