/*
 * Runs the report call as a use case: each createReport obtains a CreateReportScoutSafetyIssue
 * from the provider, calls execute, and moves subscription to the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.CreateReportScoutSafetyIssue
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class CreateReportScoutSafetyIssueUseCase @Inject constructor(
    private val createReportScoutSafetyIssueProvider: Provider<CreateReportScoutSafetyIssue>,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The provider lookup and execute run on the calling thread; only subscription to the returned
     * Completable moves to rxSchedulers.io.
     */
    fun createReport(comment: String, interviewId: Long, reasons: List<String>): Completable =
        createReportScoutSafetyIssueProvider.get().execute(comment, interviewId, reasons)
            .subscribeOn(rxSchedulers.io)
}
